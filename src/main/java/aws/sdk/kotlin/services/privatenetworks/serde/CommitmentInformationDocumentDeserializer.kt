/*
 * Parses a CommitmentInformation object holding a nested commitment configuration and two
 * timestamps. The nested object is handed to deserializeCommitmentConfigurationDocument with the
 * same deserializer, which consumes it in place before this loop moves on to the next key. Both
 * timestamps are read as ISO 8601 strings. Unknown keys are skipped, and correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.CommitmentInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads one JSON object into a CommitmentInformation; timestamps are ISO 8601 strings.
 */
internal fun deserializeCommitmentInformationDocument(deserializer: Deserializer): CommitmentInformation {
    val builder = CommitmentInformation.Builder()

    val COMMITMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("commitmentConfiguration"))
    val EXPIRESON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("expiresOn"))
    val STARTAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMITMENTCONFIGURATION_DESCRIPTOR)
        field(EXPIRESON_DESCRIPTOR)
        field(STARTAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The outer deserializer is passed on rather than a new one, so the nested parse
                // reads exactly the nested object and the outer loop resumes right after it.
                COMMITMENTCONFIGURATION_DESCRIPTOR.index -> builder.commitmentConfiguration = deserializeCommitmentConfigurationDocument(deserializer)
                // Both timestamps use the same ISO 8601 format, so a timestamp sent in any other
                // format does not fit this read.
                EXPIRESON_DESCRIPTOR.index -> builder.expiresOn = deserializeInstant(TimestampFormat.ISO_8601)
                STARTAT_DESCRIPTOR.index -> builder.startAt = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index marks the end of the object; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
