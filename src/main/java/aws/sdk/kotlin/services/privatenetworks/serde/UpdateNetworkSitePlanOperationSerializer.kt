/*
 * Turns an UpdateNetworkSitePlanRequest into a PUT request on the fixed path
 * /v1/network-sites/plan. The body bytes are taken from
 * serializeUpdateNetworkSitePlanOperationBody, and no input value goes into the path.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSitePlanRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateNetworkSitePlanOperationSerializer : HttpSerializer.NonStreaming<UpdateNetworkSitePlanRequest> {
    public override fun serialize(context: ExecutionContext, input: UpdateNetworkSitePlanRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encoded = "/v1/network-sites/plan"
        val payload = serializeUpdateNetworkSitePlanOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON Content-Type is set only when the body is not HttpBody.Empty, and setMissing
        // does not overwrite one already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
