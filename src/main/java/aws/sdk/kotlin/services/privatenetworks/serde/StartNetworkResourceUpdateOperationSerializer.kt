/*
 * Builds the HTTP request for a StartNetworkResourceUpdate call: a POST to a fixed,
 * already-encoded path, with a JSON body made from the input. The serializer holds no state, and
 * each call returns a new builder for the caller to finish and send.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.StartNetworkResourceUpdateRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartNetworkResourceUpdateOperationSerializer : HttpSerializer.NonStreaming<StartNetworkResourceUpdateRequest> {
    override fun serialize(context: ExecutionContext, input: StartNetworkResourceUpdateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/v1/network-resources/update"
        }

        val payload = serializeStartNetworkResourceUpdateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type already set, and the JSON type is added only when the
        // serialized body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
