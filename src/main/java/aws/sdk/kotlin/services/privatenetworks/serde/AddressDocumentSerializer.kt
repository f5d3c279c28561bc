/*
 * Writes an Address as a JSON object using the same eleven key names as the matching deserializer,
 * so a written Address reads back into the same fields. Six members, city, country, name,
 * postalCode, stateOrProvince and street1, are written unconditionally. The other five go through
 * ?.let and are left out entirely when null rather than written as JSON null. The caller owns the
 * serializer and decides where the object sits in the output.
 */
package aws.sdk.kotlin.services.privatenetworks.serde

import aws.sdk.kotlin.services.privatenetworks.model.Address
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an Address; required members are always written, null optional ones left out.
 */
internal fun serializeAddressDocument(serializer: Serializer, input: Address) {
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
    // Every descriptor is registered whether or not its value is written, so the object descriptor
    // describes the full shape.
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CITY_DESCRIPTOR, input.city)
        // When company is null no company key is written at all; an Address with only emailAddress
        // among the optional members writes emailAddress and none of the other four.
        input.company?.let { field(COMPANY_DESCRIPTOR, it) }
        field(COUNTRY_DESCRIPTOR, input.country)
        input.emailAddress?.let { field(EMAILADDRESS_DESCRIPTOR, it) }
        field(NAME_DESCRIPTOR, input.name)
        input.phoneNumber?.let { field(PHONENUMBER_DESCRIPTOR, it) }
        field(POSTALCODE_DESCRIPTOR, input.postalCode)
        field(STATEORPROVINCE_DESCRIPTOR, input.stateOrProvince)
        field(STREET1_DESCRIPTOR, input.street1)
        // street2 and street3 are checked independently, so street3 can be written without
        // street2.
        input.street2?.let { field(STREET2_DESCRIPTOR, it) }
        input.street3?.let { field(STREET3_DESCRIPTOR, it) }
    }
}
