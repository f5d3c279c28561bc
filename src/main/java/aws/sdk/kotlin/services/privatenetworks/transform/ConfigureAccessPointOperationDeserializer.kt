/*
 * Turns the HTTP response of the configure-access-point call into a ConfigureAccessPointResponse.
 * Error statuses go to a function that always throws; success bodies are read whole and handed to
 * the body deserializer.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.ConfigureAccessPointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ConfigureAccessPointOperationDeserializer : HttpDeserialize<ConfigureAccessPointResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ConfigureAccessPointResponse {
        val response = call.response
        // throwConfigureAccessPointError returns Nothing, so everything below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwConfigureAccessPointError(context,call)

        val builder = ConfigureAccessPointResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder's fields unset, and the builder is still built.
        if (payload != null) {
            deserializeConfigureAccessPointOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
