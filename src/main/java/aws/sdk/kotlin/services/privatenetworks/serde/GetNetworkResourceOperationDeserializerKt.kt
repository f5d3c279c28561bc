/*
 * These two helpers back GetNetworkResourceOperationDeserializer: one reads a failed reply and
 * always throws, and the other fills a response builder from a successful JSON body. The error
 * path first parses an error code and message from the headers and payload. It sends three known
 * codes to their own exception deserializers and any other code to a generic
 * PrivateNetworksException. Both paths work on the payload bytes the caller has already read.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkResourceResponse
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
 * The Nothing return type means every path ends in a throw, so the caller can use this call as a
 * guard with no else branch.
 */
internal fun throwGetNetworkResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the response around the payload bytes that were already read, so the per-error
    // deserializers and the error metadata get a body to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the code and message cannot be parsed, a generic exception keeps the parse failure as
        // its cause and gets metadata with no error details.
        throw PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // For example, code "ValidationException" is read by ValidationExceptionDeserializer, while an
    // unlisted code such as "ThrottlingException" falls through to the generic throw below.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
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

    // This is the fallback for any code not matched above, and it keeps the parsed message.
    throw PrivateNetworksException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeGetNetworkResourceOperationBody(builder: GetNetworkResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkResource"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKRESOURCE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Fields missing from the body stay unset on the builder, and unknown fields are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NETWORKRESOURCE_DESCRIPTOR.index -> {
                    builder.networkResource = deserializeNetworkResourceDocument(deserializer)
                }
                TAGS_DESCRIPTOR.index -> {
                    // A tags object that is present but empty still yields an empty map, not null;
                    // for example, {"a":"1","b":null} gives {a=1}.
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
                    builder.tags = tags0
                }
                // findNextFieldIndex returns null once the object ends, which is the only exit
                // from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
