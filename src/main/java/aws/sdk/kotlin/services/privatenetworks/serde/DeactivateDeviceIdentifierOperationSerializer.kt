/*
 * Builds the HTTP request for DeactivateDeviceIdentifier, a POST to a fixed path whose JSON body
 * comes from the companion body serializer.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeactivateDeviceIdentifierRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeactivateDeviceIdentifierOperationSerializer : HttpSerializer.NonStreaming<DeactivateDeviceIdentifierRequest> {
    override fun serialize(context: ExecutionContext, input: DeactivateDeviceIdentifierRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/v1/device-identifiers/deactivate"

        val payload = serializeDeactivateDeviceIdentifierOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves in place any value
        // that an earlier step already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
