/*
 * Handles an UpdateNetworkSitePlan HTTP response by either throwing an exception or filling a
 * response builder. On an error, the body is read once and attached to a copied call, so the
 * per-error deserializers can read it again. The parsed error code selects which exception is
 * built, and metadata from the raw response is set on it before it is thrown. On success, the JSON
 * body fills networkSite and tags on the builder.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSitePlanResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwUpdateNetworkSitePlanError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so wrappedResponse and wrappedCall carry these bytes on to
    // every later reader.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PrivateNetworksException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PrivateNetworksException(errorDetails.message)
    }

    // Runs for both the typed and the generic exceptions, so each thrown exception carries the
    // response metadata.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw exception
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
        // Fields are read in whatever order they arrive until findNextFieldIndex returns null.
        // Unknown fields are skipped, so extra members in the response do not fail the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NETWORKSITE_DESCRIPTOR.index -> builder.networkSite = deserializeNetworkSiteDocument(deserializer)
                // A fresh map is built and assigned as a whole, so if tags appears more than once
                // the last one wins.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        // For example, {"a":"x","b":null} yields the map {a=x}.
                        while (hasNextEntry()) {
                            val k0 = key()
                            // entries with a null value are skipped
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
