/*
 * Builds the HTTP request for deleting a network site. It is a DELETE to
 * v1/network-sites/{networkSiteArn}, with an optional clientToken query parameter and no body.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkSiteRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class DeleteNetworkSiteOperationSerializer : HttpSerializer.NonStreaming<DeleteNetworkSiteRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteNetworkSiteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.DELETE

        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("network-sites"))
                // The ARN is label-encoded instead of path-encoded, so the whole ARN goes in as
                // one segment after network-sites.
                add(PercentEncoding.SmithyLabel.encode(input.networkSiteArn))
            }
        // Parameters are given as decoded values and encoded with the SmithyLabel rules.
        parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // When clientToken is null the parameter is left out entirely, not sent empty.
            if (input.clientToken != null) add("clientToken", input.clientToken)
            }
        }

        return builder
    }
}
