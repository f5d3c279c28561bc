/*
 * Reads one device-identifier JSON object into a DeviceIdentifier model. Each JSON key is matched
 * to a field descriptor by its serial name. createdAt is parsed as an ISO-8601 timestamp and
 * status goes through DeviceIdentifierStatus.fromValue; all other fields are plain strings. The
 * deserializer is passed in, so a caller can use this for an object nested inside a larger
 * response.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeviceIdentifier
import aws.sdk.kotlin.services.privatenetworks.model.DeviceIdentifierStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to sit at the start of a JSON object. Any key missing from the JSON
 * leaves the matching builder field unset.
 */
internal fun deserializeDeviceIdentifierDocument(deserializer: Deserializer): DeviceIdentifier {
    val builder = DeviceIdentifier.Builder()
        val CreatedAt_Descriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
        val DeviceIdentifierArn_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceIdentifierArn"))
        val Iccid_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("iccid"))
        val Imsi_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imsi"))
        val NetworkArn_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkArn"))
        val OrderArn_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("orderArn"))
        val Status_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
        val TrafficGroupArn_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trafficGroupArn"))
        val Vendor_Descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vendor"))
         // Registering each descriptor here gives it the index that findNextFieldIndex returns
         // when its JSON name is read, so every descriptor matched in the loop must be listed.
         val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
            field(CreatedAt_Descriptor)
            field(DeviceIdentifierArn_Descriptor)
            field(Iccid_Descriptor)
            field(Imsi_Descriptor)
            field(NetworkArn_Descriptor)
            field(OrderArn_Descriptor)
            field(Status_Descriptor)
            field(TrafficGroupArn_Descriptor)
            field(Vendor_Descriptor)

        }.build()

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // createdAt is read from an ISO-8601 text value, not from an epoch number.
                    CreatedAt_Descriptor.index  -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                    DeviceIdentifierArn_Descriptor.index  -> builder.deviceIdentifierArn = deserializeString()
                    Iccid_Descriptor.index  -> builder.iccid = deserializeString()
                    Imsi_Descriptor.index  -> builder.imsi = deserializeString()
                    NetworkArn_Descriptor.index  -> builder.networkArn = deserializeString()
                    OrderArn_Descriptor.index  -> builder.orderArn = deserializeString()
                    // status is turned from its raw string into a DeviceIdentifierStatus through
                    // fromValue instead of being stored as text.
                    Status_Descriptor.index  -> builder.status = DeviceIdentifierStatus.fromValue(deserializeString())
                    TrafficGroupArn_Descriptor.index  -> builder.trafficGroupArn = deserializeString()
                    Vendor_Descriptor.index  -> builder.vendor = deserializeString()
                    // null means the object has no more keys. Unknown keys go to the else branch
                    // and are skipped, so extra fields in the JSON don't stop parsing.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // correctErrors is applied after all keys are read and before build, the same order the
        // operation deserializers use.
        builder.correctErrors()
        return builder.build()
}
