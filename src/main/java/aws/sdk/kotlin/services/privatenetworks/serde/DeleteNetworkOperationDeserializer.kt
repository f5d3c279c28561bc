/*
 * Produces a DeleteNetworkResponse from an HTTP call; any non-success status is sent to the error
 * handler before the body is read.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNetworkOperationDeserializer : HttpDeserializer.NonStreaming<DeleteNetworkResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteNetworkResponse {
        if (!call.response.status.isSuccess()) throwDeleteNetworkError(context, call, payload)
        val builder = DeleteNetworkResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors runs in both cases before
        // build.
        if (payload != null) deserializeDeleteNetworkOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
