package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *  Information about the shipping address for your purchased hardware.
 */
class Address private constructor(builder: Builder) {
    /**
     * The city for your shipping address.
     */
    val city: String = requireNotNull(builder.city) { "A non-null value must be provided for city" }

    /**
     * The name of the company receiving your shipment.
     */
    val company: String? = builder.company

    /**
     * The country for your shipping address.
     */
    val country: String = requireNotNull(builder.country) { "A non-null value must be provided for country" }

    /**
     * The email address for the contact who's available to receive the shipment.
     */
    val emailAddress: String? = builder.emailAddress

    /**
     * The name of the contact who's available to receive the shipment.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The phone number for the shipping address.
     */
    val phoneNumber: String? = builder.phoneNumber

    /**
     * The postal code for your shipping address.
     */
    val postalCode: String = requireNotNull(builder.postalCode) { "A non-null value must be provided for postalCode" }

    /**
     * The state or province for your shipping address.
     */
    val stateOrProvince: String = requireNotNull(builder.stateOrProvince) { "A non-null value must be provided for stateOrProvince" }

    /**
     * Every field is masked, including optional ones that are null, so the output never shows
     * which values are present.
     */
    override fun toString(): String = buildString {
        append("Address(")
        append("city=*** Sensitive Data Redacted ***,")
        append("company=*** Sensitive Data Redacted ***,")
        append("country=*** Sensitive Data Redacted ***,")
        append("emailAddress=*** Sensitive Data Redacted ***,")
        append("name=*** Sensitive Data Redacted ***,")
        append("phoneNumber=*** Sensitive Data Redacted ***,")
        append("postalCode=*** Sensitive Data Redacted ***,")
        append("stateOrProvince=*** Sensitive Data Redacted ***,")
        append("street1=*** Sensitive Data Redacted ***,")
        append("street2=*** Sensitive Data Redacted ***,")
        append("street3=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Must cover the same eleven fields as equals. A null optional field adds 0, but it still
     * shifts the running 31-based result.
     */
    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (country.hashCode())
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (postalCode.hashCode())
        result = 31 * result + (stateOrProvince.hashCode())
        result = 31 * result + (street1.hashCode())
        result = 31 * result + (street2?.hashCode() ?: 0)
        result = 31 * result + (street3?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Address

        if (city != other.city) return false
        if (company != other.company) return false
        if (country != other.country) return false
        if (emailAddress != other.emailAddress) return false
        if (name != other.name) return false
        if (phoneNumber != other.phoneNumber) return false
        if (postalCode != other.postalCode) return false
        if (stateOrProvince != other.stateOrProvince) return false
        if (street1 != other.street1) return false
        if (street2 != other.street2) return false
        if (street3 != other.street3) return false

        return true
    }

    /**
     * The block runs on a builder pre-filled from this address, so only the fields it sets change.
     * Build again rejects a required field set to null.
     */
    inline fun copy(block: Builder.() -> Unit = {}): Address = Builder(this).apply(block).build()

    /**
     * Unset required fields make this throw rather than produce a partial address.
     */
    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Address = Builder().apply(block).build()
    }

    /**
     * The first line of your shipping address.
     */
    val street1: String = requireNotNull(builder.street1) { "A non-null value must be provided for street1" }

    /**
     * The second line of your shipping address.
     */
    val street2: String? = builder.street2

    /**
     * The third line of your shipping address.
     */
    val street3: String? = builder.street3

    /**
     * A builder for [Address]
     */
    @SdkDsl
    class Builder {
        /**
         * The city for your shipping address.
         */
        var city: String? = null

        /**
         * The name of the company receiving your shipment.
         */
        var company: String? = null

        /**
         * The country for your shipping address.
         */
        var country: String? = null

        /**
         * The email address for the contact who's available to receive the shipment.
         */
        var emailAddress: String? = null

        /**
         * The name of the contact who's available to receive the shipment.
         */
        var name: String? = null

        /**
         * The phone number for the shipping address.
         */
        var phoneNumber: String? = null

        /**
         * The postal code for your shipping address.
         */
        var postalCode: String? = null

        /**
         * The state or province for your shipping address.
         */
        var stateOrProvince: String? = null

        /**
         * The first line of your shipping address.
         */
        var street1: String? = null

        /**
         * The second line of your shipping address.
         */
        var street2: String? = null

        /**
         * The third line of your shipping address.
         */
        var street3: String? = null

        @PublishedApi
        internal constructor()
        /**
         * Every field is copied here. A field left out would be reset to null by copy.
         */
        @PublishedApi
        internal constructor(x: Address) : this() {
            this.city = x.city
            this.company = x.company
            this.country = x.country
            this.emailAddress = x.emailAddress
            this.name = x.name
            this.phoneNumber = x.phoneNumber
            this.postalCode = x.postalCode
            this.stateOrProvince = x.stateOrProvince
            this.street1 = x.street1
            this.street2 = x.street2
            this.street3 = x.street3
        }

        /**
         * Throws IllegalArgumentException naming the first null required field. Fields are checked
         * in declaration order: city, country, name, postalCode, stateOrProvince, then street1.
         */
        @PublishedApi
        internal fun build(): Address = Address(this)

        /**
         * Fills the six required fields with empty strings so that build cannot fail. Optional
         * fields stay null.
         */
        internal fun correctErrors(): Builder {
            if (city == null) city = ""
            if (country == null) country = ""
            if (name == null) name = ""
            if (postalCode == null) postalCode = ""
            if (stateOrProvince == null) stateOrProvince = ""
            if (street1 == null) street1 = ""
            return this
        }
    }
}
