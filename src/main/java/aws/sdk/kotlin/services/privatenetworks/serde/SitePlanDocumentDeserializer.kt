/*
 * Reads a SitePlan whose two members are both arrays: options holds NameValuePair objects and
 * resourceDefinitions holds NetworkResourceDefinition objects. Each of those definitions may carry
 * its own options array. Every element is parsed by the matching document reader on the shared
 * deserializer, so nesting is handled by recursion over one token stream.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.NameValuePair
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceDefinition
import aws.sdk.kotlin.services.privatenetworks.model.SitePlan
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a SitePlan; null list elements are dropped.
 */
internal fun deserializeSitePlanDocument(deserializer: Deserializer): SitePlan {
    val builder = SitePlan.Builder()

    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("options"))
    val RESOURCEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceDefinitions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONS_DESCRIPTOR)
        field(RESOURCEDEFINITIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // A fresh mutable list is filled each time the key occurs. {"options":[]} gives an
                // empty list, while leaving the key out leaves options unassigned.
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
                // Follows the same pattern as options. For [{"count":1},null], the null is
                // consumed by deserializeNull and skipped, giving one element.
                RESOURCEDEFINITIONS_DESCRIPTOR.index -> builder.resourceDefinitions =
                    deserializer.deserializeList(RESOURCEDEFINITIONS_DESCRIPTOR) {
                        // col0 and el0 are local to this lambda, so reusing the names from the
                        // options branch does not clash.
                        val col0 = mutableListOf<NetworkResourceDefinition>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeNetworkResourceDefinitionDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index marks the end of the object; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
