/*
 * Encodes an ActivateDeviceIdentifierRequest as a JSON object with the fields clientToken and
 * deviceIdentifierArn, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.ActivateDeviceIdentifierRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeActivateDeviceIdentifierOperationBody(context: ExecutionContext, input: ActivateDeviceIdentifierRequest): ByteArray {
    // A new serializer is created on each call, so separate calls never share a buffer.
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DEVICEIDENTIFIERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceIdentifierArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DEVICEIDENTIFIERARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // clientToken is written only when it is non-null, while deviceIdentifierArn is always
        // written. With a null token, the output holds only the deviceIdentifierArn field.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        field(DEVICEIDENTIFIERARN_DESCRIPTOR, input.deviceIdentifierArn)
    }
    return serializer.toByteArray()
}
