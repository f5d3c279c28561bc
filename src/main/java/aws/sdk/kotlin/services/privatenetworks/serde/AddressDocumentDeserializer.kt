/*
 * Parses one JSON object into an Address through the serde runtime. Eleven string field
 * descriptors are registered in one object descriptor, and deserializeStruct yields the descriptor
 * index of each key it meets, which the when maps to the builder field of the same name. The
 * caller supplies a Deserializer positioned at the object, so this can be nested inside larger
 * documents. After the loop, correctErrors runs and build produces the Address.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.Address
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into an Address; all members are strings.
 */
internal fun deserializeAddressDocument(deserializer: Deserializer): Address {
    // The builder starts with every member null; only keys present in the JSON are set.
    val builder = Address.Builder()

    // Each JsonSerialName must match the JSON key exactly, including case.
    val CITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("city"))
    val COMPANY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("company"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("country"))
    val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("emailAddress"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("phoneNumber"))
    val POSTALCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("postalCode"))
    val STATEORPROVINCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateOrProvince"))
    val STREET1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("street1"))
    val STREET2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("street2"))
    val STREET3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("street3"))
    // Only fields registered here can be returned by findNextFieldIndex; a descriptor left out
    // would never match and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CITY_DESCRIPTOR)
        field(COMPANY_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
        field(EMAILADDRESS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PHONENUMBER_DESCRIPTOR)
        field(POSTALCODE_DESCRIPTOR)
        field(STATEORPROVINCE_DESCRIPTOR)
        field(STREET1_DESCRIPTOR)
        field(STREET2_DESCRIPTOR)
        field(STREET3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Key order does not matter: for {"zip":"1","city":"X"} the loop skips zip, sets city
            // to X, then ends on the null index.
            when(findNextFieldIndex()) {
                // A key that appears twice keeps its last value, since each occurrence reassigns
                // the builder field.
                CITY_DESCRIPTOR.index -> builder.city = deserializeString()
                COMPANY_DESCRIPTOR.index -> builder.company = deserializeString()
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeString()
                EMAILADDRESS_DESCRIPTOR.index -> builder.emailAddress = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PHONENUMBER_DESCRIPTOR.index -> builder.phoneNumber = deserializeString()
                POSTALCODE_DESCRIPTOR.index -> builder.postalCode = deserializeString()
                STATEORPROVINCE_DESCRIPTOR.index -> builder.stateOrProvince = deserializeString()
                STREET1_DESCRIPTOR.index -> builder.street1 = deserializeString()
                STREET2_DESCRIPTOR.index -> builder.street2 = deserializeString()
                STREET3_DESCRIPTOR.index -> builder.street3 = deserializeString()
                // A null index marks the end of the object; unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors comes before build, as in the other deserializers, so the builder can adjust
    // members the JSON left out before construction.
    builder.correctErrors()
    return builder.build()
}
