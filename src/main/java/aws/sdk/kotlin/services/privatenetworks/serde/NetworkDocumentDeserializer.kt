/*
 * Maps one JSON object onto a Network by walking its keys in whatever order they arrive and
 * sending each to a typed read. createdAt is read as a timestamp, the ARN, name, description and
 * reason as strings, and status through an enum lookup. Keys not listed in OBJ_DESCRIPTOR are
 * skipped together with their whole value, so nested objects or arrays under an unknown key do not
 * derail the loop.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.Network
import aws.sdk.kotlin.services.privatenetworks.model.NetworkStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into a Network; absent keys leave their members unset.
 */
internal fun deserializeNetworkDocument(deserializer: Deserializer): Network {
    val builder = Network.Builder()

    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NETWORKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkArn"))
    val NETWORKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NETWORKARN_DESCRIPTOR)
        field(NETWORKNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The string is parsed as ISO-8601 and its offset is applied, so a time written as
                // 03:04:05+02:00 becomes 01:04:05 UTC.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NETWORKARN_DESCRIPTOR.index -> builder.networkArn = deserializeString()
                NETWORKNAME_DESCRIPTOR.index -> builder.networkName = deserializeString()
                // The raw string is read first and then converted by NetworkStatus.fromValue, so
                // the member holds the enum form rather than the wire text.
                STATUS_DESCRIPTOR.index -> builder.status = NetworkStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // A null index marks the end of the object; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Applied once after the loop and before build, so it acts on every member the body supplied.
    builder.correctErrors()
    return builder.build()
}
