/*
 * Turns one JSON object describing a network site into a NetworkSite. Field descriptors pair each
 * JSON key with the kind of value expected there, and the object descriptor groups them.
 * deserializeStruct then walks the object's keys, and each matched key writes one builder
 * property. Nested plan objects are handed to deserializeSitePlanDocument on the same
 * deserializer, so reading carries on through them before the next key is looked up. Once the walk
 * ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.NetworkSite
import aws.sdk.kotlin.services.privatenetworks.model.NetworkSiteStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeNetworkSiteDocument(deserializer: Deserializer): NetworkSite {
    // Every value is gathered on this builder. A key missing from the input leaves its property
    // unset, and a key that appears twice keeps the later value, because each match overwrites the
    // property.
    val builder = NetworkSite.Builder()

    // Each descriptor names the exact JSON key and the kind of value it holds. A key that matches
    // none of these descriptors goes to the skip branch below.
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val AVAILABILITYZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZoneId"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CURRENTPLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("currentPlan"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NETWORKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkArn"))
    val NETWORKSITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSiteArn"))
    val NETWORKSITENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSiteName"))
    val PENDINGPLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pendingPlan"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    // findNextFieldIndex can only report descriptors registered here, so adding a field needs both
    // a descriptor and a field() line.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(AVAILABILITYZONEID_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CURRENTPLAN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NETWORKARN_DESCRIPTOR)
        field(NETWORKSITEARN_DESCRIPTOR)
        field(NETWORKSITENAME_DESCRIPTOR)
        field(PENDINGPLAN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known key, or null once the end of
            // the object is reached.
            when(findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                AVAILABILITYZONEID_DESCRIPTOR.index -> builder.availabilityZoneId = deserializeString()
                // createdAt is read as ISO 8601 text, not as a number of epoch seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                // currentPlan and pendingPlan are both full objects, parsed in place by the same
                // nested deserializer.
                CURRENTPLAN_DESCRIPTOR.index -> builder.currentPlan = deserializeSitePlanDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NETWORKARN_DESCRIPTOR.index -> builder.networkArn = deserializeString()
                NETWORKSITEARN_DESCRIPTOR.index -> builder.networkSiteArn = deserializeString()
                NETWORKSITENAME_DESCRIPTOR.index -> builder.networkSiteName = deserializeString()
                PENDINGPLAN_DESCRIPTOR.index -> builder.pendingPlan = deserializeSitePlanDocument(deserializer)
                // The status string goes through NetworkSiteStatus.fromValue instead of being
                // stored raw.
                STATUS_DESCRIPTOR.index -> builder.status = NetworkSiteStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                // Null ends the loop. The else branch handles unknown keys: skipValue consumes the
                // whole value, including nested objects or arrays, so the next key lookup starts
                // in the right place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after the whole object has been read, so it sees every property that
    // was set.
    builder.correctErrors()
    return builder.build()
}
