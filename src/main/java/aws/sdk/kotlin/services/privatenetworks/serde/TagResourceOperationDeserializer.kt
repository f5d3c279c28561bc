/*
 * Turns the HTTP response of a TagResource call into a TagResourceResponse, or raises the matching
 * service exception.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        // throwTagResourceError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }

        // No fields are read from the payload on success.
        val builder = TagResourceResponse.Builder()

return builder.apply {
                correctErrors()
            }.build()
    }
}
