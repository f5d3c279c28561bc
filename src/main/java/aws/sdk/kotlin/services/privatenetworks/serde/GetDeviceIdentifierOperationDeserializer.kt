/*
 * Converts the HTTP result of a get-device-identifier call into a GetDeviceIdentifierResponse. A
 * non-success status goes to throwGetDeviceIdentifierError, which ends in a throw, so only
 * successful responses reach the builder.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.GetDeviceIdentifierResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetDeviceIdentifierOperationDeserializer : HttpDeserializer.NonStreaming<GetDeviceIdentifierResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeviceIdentifierResponse {
        fun deserializeResponse(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeviceIdentifierResponse {
            if (!call.response.status.isSuccess()) throwGetDeviceIdentifierError(context, call, payload)


            val builder = GetDeviceIdentifierResponse.Builder()
            return builder.apply {
                // A null payload yields a response with nothing set. Otherwise the body is parsed
                // into the builder before correctErrors and build run.
                if (payload != null) {
                    deserializeGetDeviceIdentifierOperationBody(builder, payload)
                }
            }
                .correctErrors()
            .build()
        }
        return deserializeResponse(context, call, payload)
    }
}
