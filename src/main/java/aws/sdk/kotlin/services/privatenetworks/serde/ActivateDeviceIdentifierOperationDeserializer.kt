/*
 * Maps an ActivateDeviceIdentifier HTTP response to its response model. Non-success statuses are
 * handed to throwActivateDeviceIdentifierError first; success bodies are parsed into a builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.ActivateDeviceIdentifierResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ActivateDeviceIdentifierOperationDeserializer : HttpDeserializer.NonStreaming<ActivateDeviceIdentifierResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ActivateDeviceIdentifierResponse {
        if (!call.response.status.isSuccess()) throwActivateDeviceIdentifierError(context, call, payload)
        val builder = ActivateDeviceIdentifierResponse.Builder()
        // An absent body leaves the builder empty, and correctErrors still runs before build.
        payload?.let { deserializeActivateDeviceIdentifierOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
