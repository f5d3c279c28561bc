/*
 * Turns a GetNetworkResource HTTP reply into a GetNetworkResourceResponse. A non-success status
 * goes to throwGetNetworkResourceError, which only ever throws. Otherwise a builder is filled from
 * the JSON body and then built.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetNetworkResourceOperationDeserializer : HttpDeserializer.NonStreaming<GetNetworkResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetNetworkResourceResponse {
        if (!call.response.status.isSuccess()) throwGetNetworkResourceError(context, call, payload)
        val builder = GetNetworkResourceResponse.Builder()
        // When there is no body, the builder reaches correctErrors and build with none of its
        // fields set.
        if (payload != null) deserializeGetNetworkResourceOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
