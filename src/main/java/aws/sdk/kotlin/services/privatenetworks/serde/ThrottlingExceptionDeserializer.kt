package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
            val builder = ThrottlingException.Builder()
        // A null payload still yields an exception, built only from the builder's defaults.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }

        // correctErrors runs before build on both paths, including when nothing was deserialized.
        return builder.apply {
            correctErrors()
        }.build()
    }
}
