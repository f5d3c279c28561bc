/*
 * Builds the HTTP request for UpdateNetworkSitePlan as a PUT to a fixed path. The whole request is
 * serialized into the JSON body, and no input value goes into the path or the query.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSitePlanRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateNetworkSitePlanOperationSerializer : HttpSerialize<UpdateNetworkSitePlanRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateNetworkSitePlanRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/v1/network-sites/plan"
        }
        // The body serializer always writes a JSON object, even when every property is null.
        val payload = serializeUpdateNetworkSitePlanOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds application/json only when no Content-Type header has already been
            // set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
