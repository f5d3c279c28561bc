/*
 * Reads one NetworkResourceDefinition object, including its options array. Each array element is
 * handed to deserializeNameValuePairDocument on the same deserializer, so the nested reads consume
 * tokens from the shared stream in order. count is read as an integer, and type is mapped through
 * NetworkResourceDefinitionType.fromValue.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.NameValuePair
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceDefinition
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceDefinitionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a NetworkResourceDefinition; null list elements are dropped.
 */
internal fun deserializeNetworkResourceDefinitionDocument(deserializer: Deserializer): NetworkResourceDefinition {
    val builder = NetworkResourceDefinition.Builder()

    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("options"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                // The list is built fresh each time the key appears and then assigned. An empty
                // array gives an empty list, while an absent key leaves options unassigned on the
                // builder.
                OPTIONS_DESCRIPTOR.index -> builder.options =
                    deserializer.deserializeList(OPTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<NameValuePair>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeNameValuePairDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                TYPE_DESCRIPTOR.index -> builder.type = NetworkResourceDefinitionType.fromValue(deserializeString())
                // A null index marks the end of the object; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the whole object, options included, has been read.
    builder.correctErrors()
    return builder.build()
}
