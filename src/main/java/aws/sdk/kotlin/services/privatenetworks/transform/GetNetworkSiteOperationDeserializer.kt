/*
 * Turns an HTTP response into a GetNetworkSiteResponse: a non-success status goes to
 * throwGetNetworkSiteError, otherwise the whole body is read and parsed into a builder, which is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkSiteResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetNetworkSiteOperationDeserializer : HttpDeserialize<GetNetworkSiteResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetNetworkSiteResponse {
        if (!call.response.status.isSuccess()) {
            throwGetNetworkSiteError(context, call)
        }
        val builder = GetNetworkSiteResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body skips parsing, so the builder keeps its defaults.
        if (payload != null) {
            deserializeGetNetworkSiteOperationBody(builder, payload)
        }
        // This runs on both paths, just before build, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
