/*
 * Turns a GetNetworkResource HTTP response into a response object or a thrown service exception.
 * The deserializer class checks the status first and sends non-success calls to
 * throwGetNetworkResourceError. That function reads the restJson1 error code and throws a typed or
 * generic exception with metadata attached. Successful calls have their JSON body parsed into the
 * builder's networkResource and tags, and the result is built after correctErrors runs.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkResourceResponse
import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetNetworkResourceOperationDeserializer : HttpDeserialize<GetNetworkResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetNetworkResourceResponse {
        // The status check has to come first: the error path reads the body, and the throw means
        // no builder is created for a failed call.
        if (!call.response.status.isSuccess()) throwGetNetworkResourceError(context, call)
        val builder = GetNetworkResourceResponse.Builder()
        // When readAll yields null, parsing is skipped and the builder keeps its defaults.
        call.response.body.readAll()?.let { deserializeGetNetworkResourceOperationBody(builder, it) }
        // This runs after the body is parsed, so its adjustments apply to whatever fields were
        // read.
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwGetNetworkResourceError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here, and the payload is reused both for the code lookup and, through
    // wrappedCall, by the typed deserializers.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // The code and message are taken from the response headers and the payload.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The original parse failure is kept as the cause, and metadata is attached with null
        // details because none could be parsed.
        val err = PrivateNetworksException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes other than these three, including empty or unknown ones, fall back to the base
    // exception with whatever message was parsed.
    val e = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PrivateNetworksException(errorDetails.message)
    }

    // Metadata is attached in every branch, so the request details are available no matter which
    // exception type is thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * The field descriptors are built on each call; their index values are what findNextFieldIndex
 * returns for the matching JSON keys.
 */
private fun deserializeGetNetworkResourceOperationBody(builder: GetNetworkResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NETWORKRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("networkResource"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETWORKRESOURCE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null at the end of the object. Keys other than
    // networkResource and tags are skipped, so a body such as {"x":1} leaves both fields unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is handed to deserializeNetworkResourceDocument on the same
                // deserializer, so its read position carries on after that struct.
                NETWORKRESOURCE_DESCRIPTOR.index -> builder.networkResource = deserializeNetworkResourceDocument(deserializer)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        // Insertion order follows the JSON, and a duplicate key overwrites the
                        // earlier entry: {"k":"a","k":"b"} gives {k=b}.
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // entries with a null value are skipped
                            val v0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                // Skipping with continue means an all-null tags object yields an
                                // empty map rather than leaving tags null.
                                continue
                            }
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
