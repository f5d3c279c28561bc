/*
 * Reads one JSON object from a Deserializer into a NetworkResource. It first builds a descriptor
 * for each known key and registers them in one object descriptor. It then loops over whatever
 * fields the input presents and stores each value on a builder. Nested structures and list
 * elements are handed to sibling document deserializers, which read from the same deserializer and
 * so advance the shared read position. Once the input reports no further field, the builder's
 * correctErrors runs and build produces the result.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.HealthStatus
import aws.sdk.kotlin.services.privatenetworks.model.NameValuePair
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResource
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceStatus
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Fields missing from the input leave their builder properties untouched, so the result reflects
 * only keys actually present, plus whatever correctErrors adjusts.
 */
internal fun deserializeNetworkResourceDocument(deserializer: Deserializer): NetworkResource {
    val builder = NetworkResource.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key; the when below matches on each
    // descriptor's index, so every descriptor it tests must also be registered in OBJ_DESCRIPTOR.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("attributes"))
    val COMMITMENTINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("commitmentInformation"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val HEALTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("health"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
    val NETWORKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkArn"))
    val NETWORKRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkResourceArn"))
    val NETWORKSITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSiteArn"))
    val ORDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("orderArn"))
    val POSITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("position"))
    val RETURNINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("returnInformation"))
    val SERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serialNumber"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val VENDOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vendor"))
    // Registering the descriptors here is what lets findNextFieldIndex map an incoming key to one
    // of the indexes tested below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(COMMITMENTINFORMATION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(HEALTH_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(NETWORKARN_DESCRIPTOR)
        field(NETWORKRESOURCEARN_DESCRIPTOR)
        field(NETWORKSITEARN_DESCRIPTOR)
        field(ORDERARN_DESCRIPTOR)
        field(POSITION_DESCRIPTOR)
        field(RETURNINFORMATION_DESCRIPTOR)
        field(SERIALNUMBER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VENDOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in whatever order the input lists them, not in the order of the
        // descriptors; a repeated key is assigned again, so its last value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> {
                    // Null entries are consumed with deserializeNull and dropped, so an input of
                    // [a, null, b] yields a two-element list; an empty array still sets
                    // attributes, to an empty list.
                    val col0 = mutableListOf<NameValuePair>()
                    deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeNameValuePairDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.attributes = col0
                }
                // Each nested struct is read by its own deserializer, which consumes the whole
                // nested object before control returns to this loop.
                COMMITMENTINFORMATION_DESCRIPTOR.index -> builder.commitmentInformation = deserializeCommitmentInformationDocument(deserializer)
                // createdAt must arrive as an ISO 8601 timestamp string, not as a number.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Enum-typed fields go through fromValue on the raw string; how an unrecognized
                // string is represented is decided by that enum type.
                HEALTH_DESCRIPTOR.index -> builder.health = HealthStatus.fromValue(deserializeString())
                MODEL_DESCRIPTOR.index -> builder.model = deserializeString()
                NETWORKARN_DESCRIPTOR.index -> builder.networkArn = deserializeString()
                NETWORKRESOURCEARN_DESCRIPTOR.index -> builder.networkResourceArn = deserializeString()
                NETWORKSITEARN_DESCRIPTOR.index -> builder.networkSiteArn = deserializeString()
                ORDERARN_DESCRIPTOR.index -> builder.orderArn = deserializeString()
                POSITION_DESCRIPTOR.index -> builder.position = deserializePositionDocument(deserializer)
                RETURNINFORMATION_DESCRIPTOR.index -> builder.returnInformation = deserializeReturnInformationDocument(deserializer)
                SERIALNUMBER_DESCRIPTOR.index -> builder.serialNumber = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = NetworkResourceStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = NetworkResourceType.fromValue(deserializeString())
                VENDOR_DESCRIPTOR.index -> builder.vendor = deserializeString()
                // A null index means the object has no more fields; any other unmatched index is
                // an unknown key whose value is skipped, so extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every field has been read, so it sees the builder's final state just
    // before build.
    builder.correctErrors()
    return builder.build()
}
