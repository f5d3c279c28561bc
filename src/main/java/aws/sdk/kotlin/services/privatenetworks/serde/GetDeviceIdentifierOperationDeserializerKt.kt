/*
 * Handles both outcomes of the GetDeviceIdentifier call. On error, throwGetDeviceIdentifierError
 * reads the restJson1 error code from the headers and body and throws the matching typed
 * exception, or a generic PrivateNetworksException for any other code. Its return type is Nothing,
 * so every path ends in a throw. On success, deserializeGetDeviceIdentifierOperationBody fills the
 * response builder with the nested device identifier and a string-to-string tags map.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.GetDeviceIdentifierResponse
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
 * Every exception thrown here gets error metadata through setAseErrorMetadata before it leaves,
 * either from the parsed details or, when the body cannot be parsed, with null details.
 */
internal fun throwGetDeviceIdentifierError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, and the copied call
    // carries it, so the typed deserializers and the metadata see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still throws, as a generic PrivateNetworksException with the
        // parse failure as its cause and no parsed details.
        throw PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only these three codes map to typed exceptions; any other code falls through to the generic
    // exception below.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // Metadata is attached after the typed deserializer has built the exception, so it
            // also carries the parsed code and message.
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // Reached for any code not matched above, using the message from the parsed error details.
    throw PrivateNetworksException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeGetDeviceIdentifierOperationBody(builder: GetDeviceIdentifierResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The device identifier is a nested struct and tags is a JSON object of string values.
    val DEVICEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceIdentifier"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICEIDENTIFIER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DEVICEIDENTIFIER_DESCRIPTOR.index -> {
                    // The nested parse uses the same deserializer, so the outer loop continues
                    // after the identifier object.
                    builder.deviceIdentifier = deserializeDeviceIdentifierDocument(deserializer)
                }
                TAGS_DESCRIPTOR.index -> {
                    // A fresh map is built for each tags key, so a repeated tags key replaces the
                    // earlier map instead of merging into it.
                    val tags0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            if (nextHasValue()) {
                                val value0 = deserializeString()
                                tags0[key0] = value0
                            } else {
                                // entries with a null value are skipped
                                deserializeNull()
                            }
                        }
                    }
                    // tags is assigned even when no entries survive, so an empty JSON object gives
                    // an empty map rather than null.
                    builder.tags = tags0
                }
                // A null index means the body object has ended; any other unmatched key is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
