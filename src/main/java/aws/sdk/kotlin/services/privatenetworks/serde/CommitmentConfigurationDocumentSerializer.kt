/*
 * Writes a CommitmentConfiguration as a JSON object with both members always present:
 * automaticRenewal as a boolean and commitmentLength as the enum's string value. This is the
 * inverse of the matching deserializer and uses the same key names.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.CommitmentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a CommitmentConfiguration; both members are required.
 */
internal fun serializeCommitmentConfigurationDocument(serializer: Serializer, input: CommitmentConfiguration) {
    val AUTOMATICRENEWAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("automaticRenewal"))
    val COMMITMENTLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("commitmentLength"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOMATICRENEWAL_DESCRIPTOR)
        field(COMMITMENTLENGTH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(AUTOMATICRENEWAL_DESCRIPTOR, input.automaticRenewal)
        // The enum's value string is written, so the JSON carries the same text that
        // CommitmentLength.fromValue reads back.
        field(COMMITMENTLENGTH_DESCRIPTOR, input.commitmentLength.value)
    }
}
