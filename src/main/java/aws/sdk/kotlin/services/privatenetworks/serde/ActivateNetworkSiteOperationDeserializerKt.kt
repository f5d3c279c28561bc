/*
 * Handles both outcomes of an ActivateNetworkSite call. On the error path,
 * throwActivateNetworkSiteError picks a typed exception from the restJson1 error code and falls
 * back to PrivateNetworksException for any other code. On the success path,
 * deserializeActivateNetworkSiteOperationBody reads a single networkSite field into the builder.
 * The two functions are independent and share no state.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.ActivateNetworkSiteResponse
import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwActivateNetworkSiteError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt with the given payload so that the typed exception deserializers can
    // read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error is still reported as
        // PrivateNetworksException, with the parse failure as its cause and null error details.
        val e = PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }
    // Only these three codes get dedicated types. Every other code falls through to the generic
    // exception that carries the server message.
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

internal fun deserializeActivateNetworkSiteOperationBody(builder: ActivateNetworkSiteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKSITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkSite"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKSITE_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null, and unknown fields are skipped. The
    // networkSite value is handed to deserializeNetworkSiteDocument with the same deserializer, so
    // the nested object is consumed in place before the loop continues.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NETWORKSITE_DESCRIPTOR.index -> builder.networkSite = deserializeNetworkSiteDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
