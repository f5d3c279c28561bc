/*
 * Builds the HTTP request for GetNetworkResource. The request is a GET with no body, and its path
 * is v1/network-resources followed by the request's networkResourceArn as one more segment.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetNetworkResourceOperationSerializer : HttpSerializer.NonStreaming<GetNetworkResourceRequest> {
    override fun serialize(context: ExecutionContext, input: GetNetworkResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("network-resources"))
            // The ARN is encoded with label rules rather than the plain path rules used for the
            // two fixed segments.
            add(PercentEncoding.SmithyLabel.encode(input.networkResourceArn))
        }
        return builder
    }
}
