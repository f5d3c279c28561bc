/*
 * Reads one Position object: latitude, longitude and elevation as doubles, plus two enum members
 * for the elevation's reference and unit. Keys are matched by descriptor index in any order. A
 * member absent from the body is never assigned, so a partial body gives a partial Position.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.ElevationReference
import aws.sdk.kotlin.services.privatenetworks.model.ElevationUnit
import aws.sdk.kotlin.services.privatenetworks.model.Position
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a Position.
 */
internal fun deserializePositionDocument(deserializer: Deserializer): Position {
    val builder = Position.Builder()

    val ELEVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("elevation"))
    val ELEVATIONREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("elevationReference"))
    val ELEVATIONUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("elevationUnit"))
    val LATITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("latitude"))
    val LONGITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("longitude"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ELEVATION_DESCRIPTOR)
        field(ELEVATIONREFERENCE_DESCRIPTOR)
        field(ELEVATIONUNIT_DESCRIPTOR)
        field(LATITUDE_DESCRIPTOR)
        field(LONGITUDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The three numeric members are read as doubles with no range check here, so a
                // latitude of 95.0 is stored as given.
                ELEVATION_DESCRIPTOR.index -> builder.elevation = deserializeDouble()
                // Reference and unit are each read as a string and converted with their own
                // fromValue. They are assigned independently, and nothing here ties a unit to a
                // reference.
                ELEVATIONREFERENCE_DESCRIPTOR.index -> builder.elevationReference = ElevationReference.fromValue(deserializeString())
                ELEVATIONUNIT_DESCRIPTOR.index -> builder.elevationUnit = ElevationUnit.fromValue(deserializeString())
                LATITUDE_DESCRIPTOR.index -> builder.latitude = deserializeDouble()
                LONGITUDE_DESCRIPTOR.index -> builder.longitude = deserializeDouble()
                // A null index marks the end of the object; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every key is read and before build.
    builder.correctErrors()
    return builder.build()
}
