/*
 * Turns an ActivateDeviceIdentifier HTTP response into either a thrown exception or values on a
 * response builder. On an error response, throwActivateDeviceIdentifierError reads the restJson1
 * error code from the headers and payload, then throws a matching typed exception or the generic
 * PrivateNetworksException. On success, deserializeActivateDeviceIdentifierOperationBody walks the
 * JSON object and fills the builder. The two functions share no state, and each reads only its own
 * arguments.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.ActivateDeviceIdentifierResponse
import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The return type is Nothing, so every path ends in a throw and a caller can treat the call as a
 * branch that never returns.
 */
internal fun throwActivateDeviceIdentifierError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt with the given payload so that the exception deserializers below can
    // read the body again through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Each known code maps to its own exception type. Any other code, including a null one,
    // matches no branch and reaches the generic exception after the when.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
    val e = PrivateNetworksException(errorDetails.message)
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeActivateDeviceIdentifierOperationBody(builder: ActivateDeviceIdentifierResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DEVICEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceIdentifier"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEIDENTIFIER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Fields are read in the order the JSON gives them. findNextFieldIndex returns a descriptor
    // index, or null at the end of the object, or an unknown index whose value is skipped so that
    // extra fields do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DEVICEIDENTIFIER_DESCRIPTOR.index -> builder.deviceIdentifier = deserializeDeviceIdentifierDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // For example, {"a":"1","b":null} yields a map with only a mapped to 1. A
                        // repeated key keeps its last value, because put overwrites the earlier
                        // entry.
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // entries with a null value are skipped
                            deserializeNull()
                            continue
                        }
                        map0.put(key0, value0)
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
