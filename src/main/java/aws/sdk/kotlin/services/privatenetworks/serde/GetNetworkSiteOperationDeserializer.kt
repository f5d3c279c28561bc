/*
 * Converts a GetNetworkSite HTTP reply into a GetNetworkSiteResponse. Non-success statuses go to
 * throwGetNetworkSiteError, which never returns. Otherwise the response is built from the JSON
 * body.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkSiteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetNetworkSiteOperationDeserializer : HttpDeserializer.NonStreaming<GetNetworkSiteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNetworkSiteResponse {
        if (!call.response.status.isSuccess()) throwGetNetworkSiteError(context, call, payload)
        val builder = GetNetworkSiteResponse.Builder()
        // A null payload leaves every builder field unset before correctErrors and build run.
        if (payload != null) deserializeGetNetworkSiteOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
