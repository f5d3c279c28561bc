/*
 * Builds an ActivateNetworkSiteResponse from an HTTP call: a non-success status goes to
 * throwActivateNetworkSiteError, and otherwise the whole body is read and parsed into a builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.ActivateNetworkSiteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ActivateNetworkSiteOperationDeserializer : HttpDeserialize<ActivateNetworkSiteResponse> {
        override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ActivateNetworkSiteResponse {
        val response = call.response
        // throwActivateNetworkSiteError returns Nothing, so on a non-success status none of the
        // lines below run.
        if (!response.status.isSuccess()) throwActivateNetworkSiteError(context, call)
        val builder = ActivateNetworkSiteResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, and the builder is still built with networkSite left unset.
        if (payload != null) deserializeActivateNetworkSiteOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
