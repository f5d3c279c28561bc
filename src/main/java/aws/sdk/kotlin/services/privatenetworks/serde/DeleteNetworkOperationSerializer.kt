/*
 * Builds the DELETE request for one network, with the network ARN as a path segment and an
 * optional client token as a query parameter.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteNetworkOperationSerializer : HttpSerializer.NonStreaming<DeleteNetworkRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteNetworkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("networks"))
                // The ARN is label-encoded as a single segment, so reserved characters in it are
                // escaped rather than splitting it into more path segments.
                add(PercentEncoding.SmithyLabel.encode(input.networkArn))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Without a client token, no clientToken parameter is added, and the request
                // carries only the path.
                if (input.clientToken != null) {
                    add("clientToken", input.clientToken)
                }
            }
        }
        return builder
    }
}
