/*
 * Converts the HTTP result of a network-site delete call into a DeleteNetworkSiteResponse. A
 * non-success status goes to throwDeleteNetworkSiteError, which always throws, so the builder is
 * only reached for successful responses.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkSiteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteNetworkSiteOperationDeserializer : HttpDeserializer.NonStreaming<DeleteNetworkSiteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNetworkSiteResponse {
        fun deserializeResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNetworkSiteResponse {
            if (!call.response.status.isSuccess()) throwDeleteNetworkSiteError(context, call, payload)


            val builder = DeleteNetworkSiteResponse.Builder()
            return builder.apply {
                // A null payload leaves the builder empty instead of failing; a present body is
                // parsed first, then correctErrors runs on the builder before build.
                if (payload != null) {
                    deserializeDeleteNetworkSiteOperationBody(builder, payload)
                }
            }
                .correctErrors()
            .build()
        }
        return deserializeResponse(context, call, payload)
    }
}
