/*
 * Turns a failed DeleteNetworkSite HTTP response into a thrown exception, and reads a successful
 * JSON body into the response builder. The error path reads the body once, parses the restJson1
 * error code, and picks a modelled exception deserializer by that code. The body path walks the
 * JSON fields and keeps only networkSite.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkSiteResponse
import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwDeleteNetworkSiteError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read fully into bytes and the response is rebuilt around them, so the error-code
    // parse and the chosen exception deserializer can both read the same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall: HttpCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = PrivateNetworksException(message = "Failed to parse response as 'restJson1' error", cause = ex)
        err.setAseErrorMetadata(wrappedResponse)
        throw err
    }

    // Any code not listed here falls through to a generic exception that holds only the parsed
    // message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PrivateNetworksException(errorDetails.message)
    }

    // Error metadata is attached here, whichever branch built the exception.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDeleteNetworkSiteOperationBody(builder: DeleteNetworkSiteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKSITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkSite"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKSITE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields other than networkSite are skipped, and a null index ends the loop at the end
            // of the object.
            when (findNextFieldIndex()) {
                NETWORKSITE_DESCRIPTOR.index -> builder.networkSite = deserializeNetworkSiteDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
