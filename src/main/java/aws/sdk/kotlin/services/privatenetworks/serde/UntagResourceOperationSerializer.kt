/*
 * Builds the DELETE request for UntagResource. The path is "tags" followed by the encoded
 * resourceArn, and each tag key becomes a repeated tagKeys query parameter.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            this.path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // The resourceArn is encoded as one path segment with SmithyLabel rules, not the
                // Path rules used for the fixed segment.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
            this.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // When tagKeys is null, no tagKeys parameter is added; otherwise each key is added
                // under the same name, e.g. [a, b] gives tagKeys=a&tagKeys=b.
                if (input.tagKeys != null) {
                    addAll("tagKeys", input.tagKeys)
                }
            }
        }
        return builder
    }
}
