/*
 * Turns an UpdateNetworkSiteRequest into a PUT request on the fixed path /v1/network-sites/site.
 * The JSON body comes from serializeUpdateNetworkSiteOperationBody, and the path has no
 * placeholders, so no input value is placed in the path.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSiteRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateNetworkSiteOperationSerializer : HttpSerializer.NonStreaming<UpdateNetworkSiteRequest> {
    public override fun serialize(context: ExecutionContext, input: UpdateNetworkSiteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encoded = "/v1/network-sites/site"
        val payload = serializeUpdateNetworkSiteOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
