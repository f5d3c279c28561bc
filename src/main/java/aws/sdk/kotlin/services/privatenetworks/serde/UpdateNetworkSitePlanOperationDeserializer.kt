/*
 * Turns a finished UpdateNetworkSitePlan HTTP call into a response object. A non-success status
 * goes to throwUpdateNetworkSitePlanError, which returns Nothing, so the builder is reached only
 * on success.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSitePlanResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateNetworkSitePlanOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNetworkSitePlanResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNetworkSitePlanResponse  {
        if (!call.response.status.isSuccess()) {
            throwUpdateNetworkSitePlanError(context, call, payload)
        }
        val builder = UpdateNetworkSitePlanResponse.Builder()
        
        // With a null payload, no fields are read from the body; correctErrors runs on the builder
        // before build either way.
        if (payload != null) {
            deserializeUpdateNetworkSitePlanOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
