/*
 * Builds the HTTP DELETE request for a DeleteNetworkSite call, putting the site ARN into the URL
 * path and the optional client token into the query string.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkSiteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteNetworkSiteOperationSerializer : HttpSerialize<DeleteNetworkSiteRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteNetworkSiteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The ARN is label-encoded so that reserved path characters stay inside one segment;
            // for an ARN x the path becomes /v1/network-sites/x.
            path = listOf("v1", "network-sites", "${input.networkSiteArn}".encodeLabel()).joinToString(separator = "/", prefix = "/")
            parameters {
                // A null clientToken adds no query parameter at all.
                input.clientToken?.let { append("clientToken", it) }
            }
        }
        return builder
    }
}
