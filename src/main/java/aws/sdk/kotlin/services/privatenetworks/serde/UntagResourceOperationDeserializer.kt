/*
 * Turns the HTTP reply of the UntagResource call into a response or a thrown exception. A success
 * status yields an empty UntagResourceResponse and ignores the body. Any other status goes to
 * throwUntagResourceError. That function parses the restJson1 error details, picks a typed
 * exception by error code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.sdk.kotlin.services.privatenetworks.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        if (!call.response.status.isSuccess()) {
            throwUntagResourceError(context, call, payload)
        }

        return UntagResourceResponse.Builder()
            .correctErrors()
            .build()
    }
}

private fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back onto the response, so the per-error deserializers and the metadata
    // step get a response that carries the bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body cannot be parsed, it throws a generic PrivateNetworksException
    // with the parse failure as its cause, with metadata set but no details.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Any code not listed, including a null code, falls back to a PrivateNetworksException built
    // from the parsed message.
    val cause = when (details.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PrivateNetworksException(details.message)
    }

    throw cause.apply {
        setAseErrorMetadata(this, wrappedResponse, details)
    }
}
