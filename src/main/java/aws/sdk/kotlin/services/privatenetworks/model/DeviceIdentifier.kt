package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a subscriber device that can use a network.
 */
public class DeviceIdentifier private constructor(builder: Builder) {
    /**
     * The creation time of this device identifier.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The Amazon Resource Name (ARN) of the device identifier.
     */
    public val deviceIdentifierArn: String? = builder.deviceIdentifierArn

    /**
     * The Integrated Circuit Card Identifier of the device identifier.
     */
    public val iccid: String? = builder.iccid

    /**
     * The International Mobile Subscriber Identity of the device identifier.
     */
    public val imsi: String? = builder.imsi

    /**
     * The Amazon Resource Name (ARN) of the network on which the device identifier appears.
     */
    public val networkArn: String? = builder.networkArn

    /**
     * The Amazon Resource Name (ARN) of the order used to purchase the device identifier.
     */
    public val orderArn: String? = builder.orderArn

    /**
     * The status of the device identifier.
     */
    public val status: DeviceIdentifierStatus? = builder.status

    /**
     * The Amazon Resource Name (ARN) of the traffic group to which the device identifier belongs.
     */
    public val trafficGroupArn: String? = builder.trafficGroupArn

    /**
     * The vendor of the device identifier.
     */
    public val vendor: String? = builder.vendor

    /**
     * iccid and imsi print as a fixed redaction marker, whatever their value, even null; every
     * other field prints as is.
     */
    override fun toString(): String = buildString {
        append("DeviceIdentifier(")
        append("createdAt=$createdAt,")
        append("deviceIdentifierArn=$deviceIdentifierArn,")
        append("iccid=*** Sensitive Data Redacted ***,")
        append("imsi=*** Sensitive Data Redacted ***,")
        append("networkArn=$networkArn,")
        append("orderArn=$orderArn,")
        append("status=$status,")
        append("trafficGroupArn=$trafficGroupArn,")
        append("vendor=$vendor")
        append(")")
    }

    /**
     * Nine fields fold in declaration order with 31 as multiplier. Worked case: with only vendor
     * set the result is vendor.hashCode(); with only createdAt set it is that hash times 31^8,
     * wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (deviceIdentifierArn?.hashCode() ?: 0)
        result = 31 * result + (iccid?.hashCode() ?: 0)
        result = 31 * result + (imsi?.hashCode() ?: 0)
        result = 31 * result + (networkArn?.hashCode() ?: 0)
        result = 31 * result + (orderArn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (trafficGroupArn?.hashCode() ?: 0)
        result = 31 * result + (vendor?.hashCode() ?: 0)
        return result
    }

    /**
     * iccid and imsi take part in equality though redacted in toString, so two objects that print
     * alike can still differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeviceIdentifier

        if (createdAt != other.createdAt) return false
        if (deviceIdentifierArn != other.deviceIdentifierArn) return false
        if (iccid != other.iccid) return false
        if (imsi != other.imsi) return false
        if (networkArn != other.networkArn) return false
        if (orderArn != other.orderArn) return false
        if (status != other.status) return false
        if (trafficGroupArn != other.trafficGroupArn) return false
        if (vendor != other.vendor) return false

        return true
    }

    /**
     * Every field is optional, so copy never fails on a missing value.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeviceIdentifier = Builder(this).apply(block).build()

    /**
     * Same builder entry as the other model types: DeviceIdentifier { ... }.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeviceIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The creation time of this device identifier.
         */
        public var createdAt: Instant? = null

        /**
         * The Amazon Resource Name (ARN) of the device identifier.
         */
        public var deviceIdentifierArn: String? = null

        /**
         * The Integrated Circuit Card Identifier of the device identifier.
         */
        public var iccid: String? = null

        /**
         * The International Mobile Subscriber Identity of the device identifier.
         */
        public var imsi: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network on which the device identifier appears.
         */
        public var networkArn: String? = null

        /**
         * The Amazon Resource Name (ARN) of the order used to purchase the device identifier.
         */
        public var orderArn: String? = null

        /**
         * The status of the device identifier.
         */
        public var status: DeviceIdentifierStatus? = null

        /**
         * The Amazon Resource Name (ARN) of the traffic group to which the device identifier belongs.
         */
        public var trafficGroupArn: String? = null

        /**
         * The vendor of the device identifier.
         */
        public var vendor: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Must list every field: one left out here would be reset to null by copy, with no error.
         */
        @PublishedApi
        internal constructor(x: DeviceIdentifier) : this() {
            this.createdAt = x.createdAt
            this.deviceIdentifierArn = x.deviceIdentifierArn
            this.iccid = x.iccid
            this.imsi = x.imsi
            this.networkArn = x.networkArn
            this.orderArn = x.orderArn
            this.status = x.status
            this.trafficGroupArn = x.trafficGroupArn
            this.vendor = x.vendor
        }

        /**
         * The constructor has no requireNotNull, so build cannot fail.
         */
        @PublishedApi
        internal fun build(): DeviceIdentifier = DeviceIdentifier(this)

        /**
         * All fields are optional; there is nothing to fill.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
