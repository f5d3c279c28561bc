/*
 * Writes a NameValuePair as a JSON object with the keys name and value. The descriptors mirror
 * those in the matching deserializer, so writing and reading use the same key names.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.NameValuePair
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a NameValuePair; a null value is left out.
 */
internal fun serializeNameValuePairDocument(serializer: Serializer, input: NameValuePair) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        // let runs the block only for a non-null value, so a pair with value null is written as
        // {"name":"a"} rather than with a JSON null. name is passed straight through.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
