/*
 * Handles both outcomes of an ActivateNetworkSite response body. The error path reads the body
 * once, rebuilds the call around those bytes, maps the restJson1 error code to a typed exception,
 * attaches error metadata and always throws. The success path fills only networkSite on the
 * response builder and skips every other field.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.ActivateNetworkSiteResponse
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

internal suspend fun throwActivateNetworkSiteError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The per-code deserializers receive wrappedCall, whose response carries the bytes already
    // read into payload instead of the original body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response=wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Three codes map to typed exceptions. Any other code, or a null one, falls to a generic
    // PrivateNetworksException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PrivateNetworksException(errorDetails.message
        )
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeActivateNetworkSiteOperationBody(builder: ActivateNetworkSiteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val networkSiteDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkSite"))
    val objectDescriptorBuilder = SdkObjectDescriptor.Builder()
    objectDescriptorBuilder.field(networkSiteDescriptor)
    val objectDescriptor = objectDescriptorBuilder.build()
    deserializer.deserializeStruct(objectDescriptor) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys not
        // registered in objectDescriptor are skipped, so extra fields in the body don't stop
        // parsing.
        while (true) {
            when(findNextFieldIndex()) {
                networkSiteDescriptor.index -> builder.networkSite = deserializeNetworkSiteDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
}
