/*
 * Reads one ReturnInformation object. Three string members are copied as read. shippingAddress is
 * parsed by recursing into deserializeAddressDocument on the same deserializer, which consumes the
 * whole nested object before the loop asks for the next key. Unknown keys are skipped along with
 * their values.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.ReturnInformation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a ReturnInformation.
 */
internal fun deserializeReturnInformationDocument(deserializer: Deserializer): ReturnInformation {
    val builder = ReturnInformation.Builder()

    val REPLACEMENTORDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("replacementOrderArn"))
    val RETURNREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("returnReason"))
    val SHIPPINGADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("shippingAddress"))
    val SHIPPINGLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("shippingLabel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPLACEMENTORDERARN_DESCRIPTOR)
        field(RETURNREASON_DESCRIPTOR)
        field(SHIPPINGADDRESS_DESCRIPTOR)
        field(SHIPPINGLABEL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                REPLACEMENTORDERARN_DESCRIPTOR.index -> builder.replacementOrderArn = deserializeString()
                RETURNREASON_DESCRIPTOR.index -> builder.returnReason = deserializeString()
                // Sharing the deserializer keeps the stream position in step. After the nested
                // call returns, findNextFieldIndex continues from the key that follows
                // shippingAddress in this object.
                SHIPPINGADDRESS_DESCRIPTOR.index -> builder.shippingAddress = deserializeAddressDocument(deserializer)
                SHIPPINGLABEL_DESCRIPTOR.index -> builder.shippingLabel = deserializeString()
                // A null index marks the end of the object; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs once after the loop and before build, so it acts on the builder as the whole body left
    // it, nested address included.
    builder.correctErrors()
    return builder.build()
}
