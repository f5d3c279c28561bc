/*
 * Builds the HTTP request for ActivateNetworkSite: a POST to the fixed path
 * /v1/network-sites/activate, whose body is the JSON produced by
 * serializeActivateNetworkSiteOperationBody.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.ActivateNetworkSiteRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ActivateNetworkSiteOperationSerializer : HttpSerialize<ActivateNetworkSiteRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ActivateNetworkSiteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/v1/network-sites/activate"
        }
        val payload = serializeActivateNetworkSiteOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when there is none. The check is against HttpBody.Empty, so a ByteArrayContent body,
        // even one of zero bytes, still gets the header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
