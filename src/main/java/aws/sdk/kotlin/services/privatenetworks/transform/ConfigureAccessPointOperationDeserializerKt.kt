/*
 * Decodes restJson1 responses for the configure-access-point operation. One function maps error
 * responses to typed exceptions and always throws. The other fills a response builder from a JSON
 * success body. The error path reads the body once and wraps the call around those bytes, so the
 * per-error deserializers can read the payload again.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.ConfigureAccessPointResponse
import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwConfigureAccessPointError(context: ExecutionContext, call: HttpCall) : Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Codes are matched exactly: "ValidationException" uses its own deserializer, while any other
    // unmatched code falls back to a generic exception carrying the parsed message.
    val e = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PrivateNetworksException(errorDetails.message)
    }

    // Both typed and generic exceptions get response metadata from the wrapped response and the
    // parsed error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeConfigureAccessPointOperationBody(builder: ConfigureAccessPointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and the field is matched by the JSON key
    // "accessPoint".
    val ACCESSPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accessPoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
        field(ACCESSPOINT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra fields in the response do not make decoding fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCESSPOINT_DESCRIPTOR.index -> builder.accessPoint = deserializeNetworkResourceDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
