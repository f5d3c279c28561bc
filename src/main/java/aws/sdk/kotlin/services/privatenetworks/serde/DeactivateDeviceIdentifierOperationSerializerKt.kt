/*
 * Writes the DeactivateDeviceIdentifier request fields into one JSON object and returns its bytes
 * for use as the request body.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.DeactivateDeviceIdentifierRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeactivateDeviceIdentifierOperationBody(context: ExecutionContext, input: DeactivateDeviceIdentifierRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DEVICEIDENTIFIERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceIdentifierArn"))
    // Both keys are registered on the object descriptor, and the field calls below refer to these
    // same descriptors when writing.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DEVICEIDENTIFIERARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // clientToken is optional, so it is written only when set; a null token leaves the key out
        // entirely rather than writing a JSON null.
        val inputVal = input.clientToken
        if (inputVal != null) {
            field(CLIENTTOKEN_DESCRIPTOR, inputVal)
        }
        // deviceIdentifierArn is written on every call, with no null check.
        field(DEVICEIDENTIFIERARN_DESCRIPTOR, input.deviceIdentifierArn)
    }
    return serializer.toByteArray()
}
