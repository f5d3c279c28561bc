package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.DeactivateDeviceIdentifierResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeactivateDeviceIdentifierOperationDeserializer : HttpDeserialize<DeactivateDeviceIdentifierResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeactivateDeviceIdentifierResponse {
        // Error statuses take the error path before any body is read into the builder.
        if (!call.response.status.isSuccess()) throwDeactivateDeviceIdentifierError(context, call)
        val builder = DeactivateDeviceIdentifierResponse.Builder()
        // A null body skips deserialization and leaves the builder as constructed.
        call.response.body.readAll()?.let { deserializeDeactivateDeviceIdentifierOperationBody(builder, it) }
        // Runs after the body is read and before build().
        builder.correctErrors()
        return builder.build()
    }
}
