/*
 * Builds the HTTP request for the configure-access-point operation: a POST to a fixed path whose
 * body is the JSON produced by serializeConfigureAccessPointOperationBody.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.ConfigureAccessPointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConfigureAccessPointOperationSerializer : HttpSerialize<ConfigureAccessPointRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ConfigureAccessPointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/v1/network-resources/configure"
        }
        // The whole body is serialized into a byte array before it is attached, so it is fully
        // built before the request is returned.
        val payload = serializeConfigureAccessPointOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // The JSON content type is only added when a body is present, and setMissing leaves any
        // Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
