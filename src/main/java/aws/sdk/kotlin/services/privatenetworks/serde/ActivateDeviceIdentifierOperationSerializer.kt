/*
 * Builds the HTTP request for ActivateDeviceIdentifier: a POST to a fixed path, with a JSON body
 * produced by serializeActivateDeviceIdentifierOperationBody.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.ActivateDeviceIdentifierRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ActivateDeviceIdentifierOperationSerializer : HttpSerializer.NonStreaming<ActivateDeviceIdentifierRequest> {
    override fun serialize(context: ExecutionContext, input: ActivateDeviceIdentifierRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no parameters, so all request input travels in the body.
            path.encoded = "/v1/device-identifiers/activate"
        }
        val payload = serializeActivateDeviceIdentifierOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is only added when the body is not Empty, and setMissing keeps any value
        // that is already present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
