/*
 * Turns an UpdateNetworkSitePlanRequest into a JSON object body as bytes. It declares a string
 * descriptor for clientToken, another for networkSiteArn and a struct descriptor for pendingPlan,
 * and registers all three in one object descriptor. It then writes only the properties that are
 * not null.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSitePlanRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateNetworkSitePlanOperationBody(context: ExecutionContext, input: UpdateNetworkSitePlanRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val NETWORKSITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkSiteArn"))
    val PENDINGPLAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pendingPlan"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(NETWORKSITEARN_DESCRIPTOR)
        field(PENDINGPLAN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so a request with all
        // three properties null gives an object with no members.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.networkSiteArn?.let { field(NETWORKSITEARN_DESCRIPTOR, it) }
        // The nested plan is written by serializeSitePlanDocument, so the JSON shape under
        // pendingPlan depends on that function.
        input.pendingPlan?.let { field(PENDINGPLAN_DESCRIPTOR, it, ::serializeSitePlanDocument) }
    }
    return serializer.toByteArray()
}
