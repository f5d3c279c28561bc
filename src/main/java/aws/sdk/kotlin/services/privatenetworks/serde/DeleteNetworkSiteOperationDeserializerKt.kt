/*
 * Holds the error and body parsing behind the delete-network-site deserializer.
 * throwDeleteNetworkSiteError reads the restJson1 error envelope from the headers and payload. It
 * maps four known codes to their own exception deserializers and otherwise builds a generic
 * PrivateNetworksException, so every path throws. deserializeDeleteNetworkSiteOperationBody reads
 * the JSON body and keeps only its networkSite field.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkSiteResponse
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

internal fun throwDeleteNetworkSiteError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the bytes already read, and the call is rebuilt around it, so
    // each exception deserializer below gets a call whose response carries this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If even the error envelope cannot be parsed, a generic exception is thrown with the
        // parse failure as cause and null error details in its metadata.
        PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
            .let { throw it }
    }

    // Any code not listed here falls through the empty else branch to the generic exception after
    // the when.
    when (errorDetails.code) {
            "AccessDeniedException" -> {
val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
           err.setAseErrorMetadata(wrappedResponse, errorDetails)
           throw err
        }
        "InternalServerException" -> {
val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
           err.setAseErrorMetadata(wrappedResponse, errorDetails)
           throw err
        }
        "ValidationException" -> {
val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
           err.setAseErrorMetadata(wrappedResponse, errorDetails)
           throw err
        }
        "ResourceNotFoundException" -> {
val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
           err.setAseErrorMetadata(wrappedResponse, errorDetails)
           throw err
        }

            else -> {}
}

    // The generic fallback still gets the parsed error details attached through
    // setAseErrorMetadata, the same as the specific exceptions.
    val err = PrivateNetworksException(errorDetails.message)
       err.setAseErrorMetadata(wrappedResponse, errorDetails)
       throw err
}

internal fun deserializeDeleteNetworkSiteOperationBody(builder: DeleteNetworkSiteResponse.Builder, payload: ByteArray) {

        val deserializer = JsonDeserializer(payload)

        val NetworkSite_Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkSite"))
         val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
            field(NetworkSite_Descriptor)

        }.build()

        // Keys are read in whatever order they appear. Keys not in OBJ_DESCRIPTOR fall to
        // skipValue, and a null index marks the end of the object.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // The nested site object is read with the same deserializer, which moves past
                    // it before the loop asks for the next key.
                    NetworkSite_Descriptor.index  -> builder.networkSite = deserializeNetworkSiteDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
