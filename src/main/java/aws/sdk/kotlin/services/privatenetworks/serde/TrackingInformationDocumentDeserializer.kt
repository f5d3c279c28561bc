/*
 * Reads a JSON object into a TrackingInformation value. A field descriptor for "trackingNumber" is
 * registered on an object descriptor, the struct is walked field by field into the builder, and
 * the builder is finished with correctErrors before build.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.TrackingInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTrackingInformationDocument(deserializer: Deserializer): TrackingInformation {
    val builder = TrackingInformation.Builder()
    val TRACKINGNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trackingNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRACKINGNUMBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TRACKINGNUMBER_DESCRIPTOR.index -> builder.trackingNumber = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop; unknown fields are skipped instead of causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
        .build()
}
