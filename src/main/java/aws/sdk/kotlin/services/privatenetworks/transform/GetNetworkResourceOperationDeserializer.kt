package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetNetworkResourceOperationDeserializer : HttpDeserialize<GetNetworkResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetNetworkResourceResponse {
        // A non-success status throws here and never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetNetworkResourceError(context, call)
        val builder = GetNetworkResourceResponse.Builder()
        // If readAll yields null, body parsing is skipped and the builder keeps whatever is unset.
        call.response.body.readAll()?.let { deserializeGetNetworkResourceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
