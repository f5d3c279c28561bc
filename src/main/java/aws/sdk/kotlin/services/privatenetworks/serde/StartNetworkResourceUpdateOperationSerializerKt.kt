/*
 * Builds the JSON request body for a StartNetworkResourceUpdate call. It declares one field
 * descriptor per member and registers all five on an object descriptor. It then writes the
 * request's values through a JsonSerializer and returns the resulting bytes.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.StartNetworkResourceUpdateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartNetworkResourceUpdateOperationBody(context: ExecutionContext, input: StartNetworkResourceUpdateRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMMITMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("commitmentConfiguration"))
    val NETWORKRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkResourceArn"))
    val RETURNREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("returnReason"))
    val SHIPPINGADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("shippingAddress"))
    val UPDATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updateType"))
    // The object descriptor handed to serializeStruct below has to list every field descriptor
    // that the struct body writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMMITMENTCONFIGURATION_DESCRIPTOR)
        field(NETWORKRESOURCEARN_DESCRIPTOR)
        field(RETURNREASON_DESCRIPTOR)
        field(SHIPPINGADDRESS_DESCRIPTOR)
        field(UPDATETYPE_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Optional members are written only when non-null, so a missing commitmentConfiguration,
        // returnReason or shippingAddress leaves its key out of the JSON. Nested structs are
        // handed to their own document serializers.
        input.commitmentConfiguration?.let {field(COMMITMENTCONFIGURATION_DESCRIPTOR, it, ::serializeCommitmentConfigurationDocument)}
        // networkResourceArn and updateType are written unconditionally.
        field(NETWORKRESOURCEARN_DESCRIPTOR, input.networkResourceArn)
        input.returnReason?.let {field(RETURNREASON_DESCRIPTOR, it)}
        input.shippingAddress?.let {field(SHIPPINGADDRESS_DESCRIPTOR, it, ::serializeAddressDocument)}
        // updateType is written through its value property, matching the String serial kind
        // declared for it.
        field(UPDATETYPE_DESCRIPTOR, input.updateType.value)
    }
    return serializer.toByteArray()
}
