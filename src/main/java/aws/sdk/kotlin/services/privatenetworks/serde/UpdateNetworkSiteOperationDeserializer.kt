/*
 * Turns the HTTP reply of the UpdateNetworkSite call into a response or a thrown exception. On
 * success, a present body is parsed as a JSON object whose networkSite and tags fields fill the
 * builder; a null body leaves both unset. On failure, throwUpdateNetworkSiteError parses the
 * restJson1 error details. It then throws a typed exception chosen by code, each carrying error
 * metadata.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSiteResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class UpdateNetworkSiteOperationDeserializer : HttpDeserializer.NonStreaming<UpdateNetworkSiteResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateNetworkSiteResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateNetworkSiteError(context, call, payload)
        }

        val builder = UpdateNetworkSiteResponse.Builder()
        // A null payload skips parsing, so the response is built from an empty builder after
        // correctErrors.
        payload?.let { deserializeUpdateNetworkSiteOperationBody(builder, it) }
        return builder.correctErrors()
            .build()
    }
}

private fun throwUpdateNetworkSiteError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure throws a generic PrivateNetworksException with the cause attached and null
    // details, before any dispatch on the code.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only three codes map to typed exceptions here. Any other code, including ThrottlingException
    // and AccessDeniedException, which throwUntagResourceError does map, becomes a
    // PrivateNetworksException with the parsed message. Each branch sets metadata inside apply
    // before the throw.
    when (details.code) {
        "InternalServerException" -> {
            throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, details)
            }
        }
        "ValidationException" -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, details)
            }
        }
        "ResourceNotFoundException" -> {
            throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).apply {
                setAseErrorMetadata(this, wrappedResponse, details)
            }
        }
        else -> throw PrivateNetworksException(details.message).apply {
            setAseErrorMetadata(this, wrappedResponse, details)
        }
    }
}

private fun deserializeUpdateNetworkSiteOperationBody(builder: UpdateNetworkSiteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // networkSite is read as a nested struct by deserializeNetworkSiteDocument; tags is read as a
    // map from strings to strings.
    val NETWORKSITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkSite"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKSITE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@
        // The loop ends when findNextFieldIndex returns null at the end of the object; fields
        // other than networkSite and tags are skipped.
        while (true) {
            when (findNextFieldIndex()) {
                NETWORKSITE_DESCRIPTOR.index -> builder.networkSite = deserializeNetworkSiteDocument(deserializer)

                TAGS_DESCRIPTOR.index -> {
                    // Each entry is read through hasNextEntry and key before its value, so an
                    // empty JSON object gives an empty map rather than leaving tags null.
                    val deserializeMap3 = deserializer.deserializeMap(TAGS_DESCRIPTOR)

                    // Entries are gathered into a fresh map and assigned at the end, so a tags
                    // field replaces any earlier value. A repeated key keeps the last value, e.g.
                    // {"a":"1","a":"2"} gives a=2.
                    val col3 = mutableMapOf<String, String>()
                    while (deserializeMap3.hasNextEntry()) {
                        val key3 = deserializeMap3.key()

                        // entries with a null value are consumed but not kept
                        if (deserializeMap3.nextHasValue()) {
                            val value3 = deserializeMap3.deserializeString()
                            col3[key3] = value3
                        } else {
                            deserializeMap3.deserializeNull()
                        }
                    }
                    builder.tags = col3
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
