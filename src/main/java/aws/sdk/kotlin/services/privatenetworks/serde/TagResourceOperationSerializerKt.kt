/*
 * Writes the JSON body for a TagResource request, a single "tags" object built from the request's
 * map.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.TagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The tags map is written unconditionally. An empty map still produces the "tags" key, and
        // entries follow the map's iteration order.
        mapField(TAGS_DESCRIPTOR) {
            input.tags.forEach { (key, value) -> entry(key, value) }
        }
    }
    return serializer.toByteArray()
}
