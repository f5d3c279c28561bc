/*
 * Handles the results of the DeleteNetwork call. A failure status becomes a typed exception, and a
 * success body becomes the network member of the response builder. Errors are first parsed for
 * their code and message. The code then picks one of four modeled shapes: access denied, internal
 * server, validation, or resource not found. Each shape is deserialized from the same buffered
 * payload and tagged with the parsed details. Any other code yields the base service exception.
 * The body reader stores the network object through its own document deserializer and ignores
 * unrelated keys.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkResponse
import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteNetworkError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A payload that is not a readable restJson1 error still produces an exception, with the parse
    // failure as its cause and no parsed details attached.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = PrivateNetworksException("Failed to parse response as 'restJson1' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Matching is by exact string, so a code of, say, ThrottlingException skips every branch and
    // reaches the generic exception that carries the server's message.
    when (details.code) {
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, details)
            throw err
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, details)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, details)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, details)
            throw err
        }
    }

    val ex = PrivateNetworksException(details.message)
    ex.setAseErrorMetadata(wrappedResponse, details)
    throw ex
}

internal fun deserializeDeleteNetworkOperationBody(builder: DeleteNetworkResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("network"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex reports no more fields; any key other than
        // network is skipped, so only that member is ever set on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NETWORK_DESCRIPTOR.index -> builder.network = deserializeNetworkDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
