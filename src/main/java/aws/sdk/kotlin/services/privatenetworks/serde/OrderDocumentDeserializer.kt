/*
 * Turns one JSON object describing an order into an Order, using the same descriptor-driven walk
 * as the network-site deserializer: known keys are matched by index and written to the builder,
 * and unknown keys are skipped. Two keys hold arrays, and each array is rebuilt element by element
 * through deserializeList with null entries left out. One key holds a nested address object.
 * Nested values are read by the per-type deserializers on the same deserializer, so reading moves
 * through them before the next key is sought.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.AcknowledgmentStatus
import aws.sdk.kotlin.services.privatenetworks.model.Order
import aws.sdk.kotlin.services.privatenetworks.model.OrderedResourceDefinition
import aws.sdk.kotlin.services.privatenetworks.model.TrackingInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeOrderDocument(deserializer: Deserializer): Order {
    // Properties whose keys are missing from the input stay unset on this builder, and a repeated
    // key keeps its last value.
    val builder = Order.Builder()

    val ACKNOWLEDGMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("acknowledgmentStatus"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val NETWORKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkArn"))
    val NETWORKSITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSiteArn"))
    val ORDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("orderArn"))
    // orderedResources and trackingInformation are declared as List kind so that deserializeList
    // accepts a JSON array under these keys.
    val ORDEREDRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("orderedResources"))
    val SHIPPINGADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("shippingAddress"))
    val TRACKINGINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("trackingInformation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACKNOWLEDGMENTSTATUS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(NETWORKARN_DESCRIPTOR)
        field(NETWORKSITEARN_DESCRIPTOR)
        field(ORDERARN_DESCRIPTOR)
        field(ORDEREDRESOURCES_DESCRIPTOR)
        field(SHIPPINGADDRESS_DESCRIPTOR)
        field(TRACKINGINFORMATION_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The acknowledgment status string is converted through
                // AcknowledgmentStatus.fromValue instead of being stored raw.
                ACKNOWLEDGMENTSTATUS_DESCRIPTOR.index -> builder.acknowledgmentStatus = AcknowledgmentStatus.fromValue(deserializeString())
                // As in the network-site deserializer, createdAt is parsed as ISO 8601 text.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                NETWORKARN_DESCRIPTOR.index -> builder.networkArn = deserializeString()
                NETWORKSITEARN_DESCRIPTOR.index -> builder.networkSiteArn = deserializeString()
                ORDERARN_DESCRIPTOR.index -> builder.orderArn = deserializeString()
                // An array in the input always produces a list: [] gives an empty list, while a
                // missing key leaves the property unset.
                ORDEREDRESOURCES_DESCRIPTOR.index -> builder.orderedResources =
                    deserializer.deserializeList(ORDEREDRESOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<OrderedResourceDefinition>()
                        // hasNextElement drives the loop until the array ends. For [a, null, b],
                        // deserializeNull reads the null and continue skips past it, leaving the
                        // two-element list [a, b].
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeOrderedResourceDefinitionDocument(deserializer) } else { deserializeNull(); continue }
                            // Only reached for non-null elements, because the null branch jumps
                            // back to the loop head.
                            col0.add(el0)
                        }
                        col0
                    }
                // The shipping address is a nested object, read in place by its own deserializer.
                SHIPPINGADDRESS_DESCRIPTOR.index -> builder.shippingAddress = deserializeAddressDocument(deserializer)
                TRACKINGINFORMATION_DESCRIPTOR.index -> builder.trackingInformation =
                    deserializer.deserializeList(TRACKINGINFORMATION_DESCRIPTOR) {
                        val col0 = mutableListOf<TrackingInformation>()
                        // Same pattern as orderedResources, except that each element is an object
                        // read by deserializeTrackingInformationDocument.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeTrackingInformationDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Null ends the walk, and any unrecognised key has its entire value skipped so
                // that parsing stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every key has been processed and before build, so it acts on the
    // final builder state.
    builder.correctErrors()
    return builder.build()
}
