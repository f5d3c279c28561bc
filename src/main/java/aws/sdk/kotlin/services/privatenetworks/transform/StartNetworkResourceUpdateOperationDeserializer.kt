/*
 * Turns the HTTP response of a StartNetworkResourceUpdate call into a response object. A
 * non-success status goes to the error path. Otherwise the body bytes are parsed into a builder,
 * which is then corrected and built.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.StartNetworkResourceUpdateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartNetworkResourceUpdateOperationDeserializer : HttpDeserialize<StartNetworkResourceUpdateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StartNetworkResourceUpdateResponse {
        val response = call.response
        // throwStartNetworkResourceUpdateError returns Nothing, so the code below runs only for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwStartNetworkResourceUpdateError(context, call)
        }

        val builder = StartNetworkResourceUpdateResponse.Builder()

        val payloadBytes = response.body.readAll()
        // With a null body the builder stays unfilled, but correctErrors and build still run.
        if (payloadBytes != null) {
            deserializeStartNetworkResourceUpdateOperationBody(builder, payloadBytes)
        }

        builder.correctErrors()
        return builder.build()
    }
}
