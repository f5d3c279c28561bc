/*
 * Turns an ActivateDeviceIdentifierRequest into a JSON object body. Two string field descriptors
 * are registered in an object descriptor, and each non-null request property is written under its
 * JSON name before the bytes are returned.
 */
package aws.sdk.kotlin.services.privatenetworks.transform

import aws.sdk.kotlin.services.privatenetworks.model.ActivateDeviceIdentifierRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeActivateDeviceIdentifierOperationBody(context: ExecutionContext, input: ActivateDeviceIdentifierRequest): ByteArray {
    val serializer = JsonSerializer()
    val clientTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val deviceIdentifierArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceIdentifierArn"))
    val objectDescriptorBuilder = SdkObjectDescriptor.Builder()
    objectDescriptorBuilder.field(clientTokenDescriptor)
    objectDescriptorBuilder.field(deviceIdentifierArnDescriptor)
    val objectDescriptor = objectDescriptorBuilder.build()
    serializer.beginStruct(objectDescriptor).apply {
        // A null property is skipped rather than written as JSON null, so a request with both
        // properties null yields an empty object.
        input.clientToken?.let {field(clientTokenDescriptor, it) }
        input.deviceIdentifierArn?.let {field(deviceIdentifierArnDescriptor, it) }
        endStruct()
    }
    return serializer.toByteArray()
}
