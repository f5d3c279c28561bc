/*
 * Writes a NetworkResourceDefinition as a JSON object. Each options element is delegated to
 * serializeNameValuePairDocument, so nested objects are emitted inside the options array.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a NetworkResourceDefinition; a null options list is left out.
 */
internal fun serializeNetworkResourceDefinitionDocument(serializer: Serializer, input: NetworkResourceDefinition) {
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("count"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("options"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(COUNT_DESCRIPTOR, input.count)
        // Each element is written by passing this, the serializer scoped to the list, so it lands
        // inside the array. A non-null empty list still produces [].
        input.options?.let { listField(OPTIONS_DESCRIPTOR) { for (el0 in it) serializeNameValuePairDocument(this, el0) } }
        // type is written as its wire string from value, the text that fromValue maps back on
        // read.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
