/*
 * Maps an UpdateNetworkSitePlan response either to a thrown exception or to a filled response
 * builder. throwUpdateNetworkSitePlanError reads the restJson1 error code, picks a matching
 * exception deserializer and attaches error metadata before throwing.
 * deserializeUpdateNetworkSitePlanOperationBody walks the JSON object field by field. It reads
 * networkSite through deserializeNetworkSiteDocument and reads tags as a string map.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSitePlanResponse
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

internal fun throwUpdateNetworkSitePlanError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the given payload bytes, so the exception deserializers
    // below read the body from them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error headers or body cannot be parsed, a generic PrivateNetworksException is
        // thrown with the parse failure as its cause, and its metadata gets null error details.
        throw PrivateNetworksException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only three codes get a dedicated exception. Any other code falls through to a generic
    // PrivateNetworksException carrying the parsed message.
    when (errorDetails.code) {
    "InternalServerException" -> {
        val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(e, wrappedResponse, errorDetails)
        throw e
    }
    "ValidationException" -> {
        val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(e, wrappedResponse, errorDetails)
        throw e
    }
    "ResourceNotFoundException" -> {
        val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(e, wrappedResponse, errorDetails)
        throw e
    }
        else -> {}
    }
    
    val e = PrivateNetworksException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateNetworkSitePlanOperationBody(builder: UpdateNetworkSitePlanResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val NETWORKSITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkSite"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKSITE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Fields
        // not in OBJ_DESCRIPTOR are passed over with skipValue, so unknown keys do not fail
        // parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NETWORKSITE_DESCRIPTOR.index -> builder.networkSite = deserializeNetworkSiteDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        // For example, tags {"a":"x","b":null} yields a map holding only a=x,
                        // since the null entry reaches continue before the put.
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null map values are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
