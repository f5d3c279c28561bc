/*
 * Parses a JSON object with a boolean automaticRenewal and a string commitmentLength into a
 * CommitmentConfiguration, using the same descriptor-and-index loop as the other document
 * deserializers. The length string is converted through CommitmentLength.fromValue before it is
 * stored. As elsewhere, unknown keys are skipped, a repeated key keeps its last value, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.CommitmentConfiguration
import aws.sdk.kotlin.services.privatenetworks.model.CommitmentLength
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a CommitmentConfiguration.
 */
internal fun deserializeCommitmentConfigurationDocument(deserializer: Deserializer): CommitmentConfiguration {
    val builder = CommitmentConfiguration.Builder()

    // The Boolean kind matches deserializeBoolean below, which expects a JSON true or false.
    val AUTOMATICRENEWAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("automaticRenewal"))
    val COMMITMENTLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commitmentLength"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATICRENEWAL_DESCRIPTOR)
        field(COMMITMENTLENGTH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                AUTOMATICRENEWAL_DESCRIPTOR.index -> builder.automaticRenewal = deserializeBoolean()
                // The raw JSON string is resolved to the enum here, so it must be a value that
                // fromValue accepts.
                COMMITMENTLENGTH_DESCRIPTOR.index -> builder.commitmentLength = CommitmentLength.fromValue(deserializeString())
                // A null index marks the end of the object; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the JSON leave their builder fields unset until correctErrors runs.
    builder.correctErrors()
    return builder.build()
}
