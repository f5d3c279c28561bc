/*
 * Reads one OrderedResourceDefinition object. count is read as an integer and type through
 * NetworkResourceDefinitionType.fromValue. commitmentConfiguration is parsed by recursing into
 * deserializeCommitmentConfigurationDocument on the same deserializer. Unknown keys are skipped,
 * and the loop ends when the object closes.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceDefinitionType
import aws.sdk.kotlin.services.privatenetworks.model.OrderedResourceDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an OrderedResourceDefinition.
 */
internal fun deserializeOrderedResourceDefinitionDocument(deserializer: Deserializer): OrderedResourceDefinition {
    val builder = OrderedResourceDefinition.Builder()

    val COMMITMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("commitmentConfiguration"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMITMENTCONFIGURATION_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The nested reader is given the shared deserializer, so it consumes the entire
                // inner object. It returns with the stream at the next key of this object, which
                // findNextFieldIndex then picks up.
                COMMITMENTCONFIGURATION_DESCRIPTOR.index -> builder.commitmentConfiguration = deserializeCommitmentConfigurationDocument(deserializer)
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = NetworkResourceDefinitionType.fromValue(deserializeString())
                // A null index marks the end of the object; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Applied once after the loop, so correction sees every member the body supplied, including
    // the nested configuration.
    builder.correctErrors()
    return builder.build()
}
