/*
 * Converts a failed TagResource HTTP response into a thrown exception. It parses the restJson1
 * error code from the headers and payload. It then picks the modeled exception deserializer for
 * that code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwTagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Copies the call with a response that carries the payload bytes, so the per-error
    // deserializers and setAseErrorMetadata all see the same body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // If parsing fails, a generic PrivateNetworksException wrapping the cause is thrown, with
    // metadata taken from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // A code matching none of the five listed names falls back to a generic
    // PrivateNetworksException that holds only the parsed message.
    val ex = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PrivateNetworksException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}
