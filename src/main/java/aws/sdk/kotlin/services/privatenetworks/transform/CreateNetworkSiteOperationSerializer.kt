/*
 * Builds the JSON request body for creating a network site. Field descriptors pair each JSON key
 * with its value kind, and are grouped into one object descriptor. The struct is then written from
 * the request, and the serializer's bytes are returned. The descriptors are rebuilt on every call,
 * and the object descriptor must list every field before the struct is written.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.CreateNetworkSiteRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateNetworkSiteOperationBody(context: ExecutionContext, input: CreateNetworkSiteRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor fixes the exact JSON key, so renaming a string here changes the wire format.
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val AVAILABILITYZONEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZoneId"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NETWORKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkArn"))
    val NETWORKSITENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSiteName"))
    // Marked Struct because the nested site plan is written as its own JSON object.
    val PENDINGPLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pendingPlan"))
    // Marked Map so that tags become a JSON object keyed by tag name.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(AVAILABILITYZONEID_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NETWORKARN_DESCRIPTOR)
        field(NETWORKSITENAME_DESCRIPTOR)
        field(PENDINGPLAN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }.also { OBJ_DESCRIPTOR ->
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null properties are skipped rather than written as JSON null. For example, a null
            // description leaves no "description" key in the body.
            input.availabilityZone?.let { field(AVAILABILITYZONE_DESCRIPTOR, it) }
            input.availabilityZoneId?.let { field(AVAILABILITYZONEID_DESCRIPTOR, it) }
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.networkArn?.let { field(NETWORKARN_DESCRIPTOR, it) }
            input.networkSiteName?.let { field(NETWORKSITENAME_DESCRIPTOR, it) }
            // The nested plan is delegated to serializeSitePlanDocument inside this field.
            input.pendingPlan?.let { field(PENDINGPLAN_DESCRIPTOR, it, ::serializeSitePlanDocument) }
            // Null tags omit the key. An empty map still writes "tags" with no entries.
            if (input.tags != null) {
                mapField(TAGS_DESCRIPTOR) {
                    input.tags.forEach { (key, value) -> entry(key, value) }
                }
            }
        }
    }
    // Read only after serializeStruct returns, so the object is complete.
    return serializer.toByteArray()
}
