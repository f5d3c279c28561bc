/*
 * Builds the HTTP GET request that fetches one network resource by putting its ARN into the URL
 * path; no body, query or headers are set.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetNetworkResourceOperationSerializer : HttpSerialize<GetNetworkResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetNetworkResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ARN is interpolated into a string and then encoded with encodeLabel, so a null
            // value becomes the text "null"; the segments join as /v1/network-resources/<encoded
            // ARN>.
            path = listOf("v1", "network-resources", "${input.networkResourceArn}".encodeLabel())
                .joinToString("/", prefix = "/")
        }
        return builder
    }
}
