/*
 * Builds the HTTP request for GetNetwork as a GET to /v1/networks/{networkArn}. It sets no query
 * string and no body.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetNetworkOperationSerializer : HttpSerialize<GetNetworkRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetNetworkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ARN is label-encoded so its reserved characters are percent-encoded rather than
            // read as extra path separators.
            val pathSegments = listOf(
                "v1",
                "networks",
                input.networkArn.toString().encodeLabel(),
            )
            // The leading prefix makes the path absolute, so segments v1, networks and an ARN x
            // join to "/v1/networks/x".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
