/*
 * Turns the HTTP result of the deactivate-device-identifier operation into a response object. A
 * non-success status takes the error path first. Otherwise any body is read into a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeactivateDeviceIdentifierResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeactivateDeviceIdentifierOperationDeserializer : HttpDeserializer.NonStreaming<DeactivateDeviceIdentifierResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeactivateDeviceIdentifierResponse {
        if (!call.response.status.isSuccess()) throwDeactivateDeviceIdentifierError(context, call, payload)
        val builder = DeactivateDeviceIdentifierResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder.
        payload?.let { deserializeDeactivateDeviceIdentifierOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
