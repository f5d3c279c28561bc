/*
 * Writes an UpdateNetworkSiteRequest as a JSON object. The field descriptors pair each field with
 * its JSON key, and the object descriptor groups them. serializeStruct then writes the fields into
 * one JsonSerializer, whose bytes are returned.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSiteRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateNetworkSiteOperationBody(context: ExecutionContext, input: UpdateNetworkSiteRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String , JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String , JsonSerialName("description"))
    val NETWORKSITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String , JsonSerialName("networkSiteArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NETWORKSITEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // clientToken and description are left out of the JSON when null, while networkSiteArn is
        // always written; for example, a request with only networkSiteArn set becomes an object
        // with a single networkSiteArn key.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        field(NETWORKSITEARN_DESCRIPTOR, input.networkSiteArn)
    }
    return serializer.toByteArray()
}
