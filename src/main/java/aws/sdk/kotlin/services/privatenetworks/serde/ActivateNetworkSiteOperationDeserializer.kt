/*
 * Turns an ActivateNetworkSite HTTP call into an ActivateNetworkSiteResponse, or throws on an
 * error status.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.ActivateNetworkSiteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ActivateNetworkSiteOperationDeserializer : HttpDeserializer.NonStreaming<ActivateNetworkSiteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActivateNetworkSiteResponse {
        // throwActivateNetworkSiteError never returns, so the code below runs only for a success
        // status.
        if (!call.response.status.isSuccess()) throwActivateNetworkSiteError(context, call, payload)
        val builder = ActivateNetworkSiteResponse.Builder()
        // A null payload leaves the builder untouched, and correctErrors and build still run on
        // the empty builder.
        payload?.let { deserializeActivateNetworkSiteOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
