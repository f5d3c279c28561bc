/*
 * Writes a SitePlan as a JSON object with two optional arrays. Each element is delegated to
 * serializeNameValuePairDocument or serializeNetworkResourceDefinitionDocument, so nested objects
 * and their own options arrays are written recursively.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.SitePlan
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a SitePlan; a null list is left out, an empty one written as [].
 */
internal fun serializeSitePlanDocument(serializer: Serializer, input: SitePlan) {
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("options"))
    val RESOURCEDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceDefinitions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPTIONS_DESCRIPTOR)
        field(RESOURCEDEFINITIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each list is guarded separately, so a plan with only resourceDefinitions set is written
        // without an options key at all. Elements are written in list order.
        input.options?.let { listField(OPTIONS_DESCRIPTOR) { for (el0 in it) serializeNameValuePairDocument(this, el0) } }
        input.resourceDefinitions?.let { listField(RESOURCEDEFINITIONS_DESCRIPTOR) { for (el0 in it) serializeNetworkResourceDefinitionDocument(this, el0) } }
    }
}
