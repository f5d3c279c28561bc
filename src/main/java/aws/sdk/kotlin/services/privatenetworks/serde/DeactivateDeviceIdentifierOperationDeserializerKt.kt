/*
 * Turns a failed DeactivateDeviceIdentifier HTTP response into a thrown exception, and reads a
 * successful JSON body into the response builder. On the error path, the restJson1 error reader
 * first pulls the code and message from the headers and payload. The code is then matched against
 * three modeled error shapes, each built by its own deserializer from the same payload, or else
 * falls back to the service's base exception. On the success path, the code walks the top-level
 * JSON object and hands the deviceIdentifier member to a nested document reader.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeactivateDeviceIdentifierResponse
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

internal fun throwDeactivateDeviceIdentifierError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, there is no code to match, so a base exception
    // wrapping the cause is thrown, with metadata taken from the response alone and null details.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = PrivateNetworksException("Failed to parse response as 'restJson1' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Any code not listed here, including a null one, falls through to the generic exception
    // below, which carries only details.message.
    when (details.code) {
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

internal fun deserializeDeactivateDeviceIdentifierOperationBody(builder: DeactivateDeviceIdentifierResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEVICEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; keys with
        // no descriptor are skipped, so extra fields in the response do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DEVICEIDENTIFIER_DESCRIPTOR.index -> builder.deviceIdentifier = deserializeDeviceIdentifierDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
