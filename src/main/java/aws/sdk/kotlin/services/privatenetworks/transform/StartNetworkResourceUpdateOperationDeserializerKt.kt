/*
 * Holds the JSON handling for StartNetworkResourceUpdate responses. One function turns an error
 * response into a thrown PrivateNetworksException, and the other fills a response builder from a
 * success body. Both read the whole body into a byte array first.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.sdk.kotlin.services.privatenetworks.model.StartNetworkResourceUpdateResponse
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

internal suspend fun throwStartNetworkResourceUpdateError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here, and the wrapped response and copied call carry those bytes so
    // the per-code deserializers below can parse them again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope can't be parsed, a generic exception is thrown with the parse
        // failure as its cause and metadata but no error details.
        throw PrivateNetworksException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code other than the three listed becomes a base PrivateNetworksException holding the
    // parsed message.
    val ex: PrivateNetworksException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PrivateNetworksException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartNetworkResourceUpdateOperationBody(builder: StartNetworkResourceUpdateResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and networkResource is the only field mapped.
    val NETWORKRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkResource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKRESOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown fields are skipped, so extra keys don't fail parsing, and null means the
            // object has ended.
            when (findNextFieldIndex()) {
                NETWORKRESOURCE_DESCRIPTOR.index -> builder.networkResource = deserializeNetworkResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
