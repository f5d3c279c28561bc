package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about an order.
 */
public class Order private constructor(builder: Builder) {
    /**
     * The acknowledgement status of the order.
     */
    public val acknowledgmentStatus: AcknowledgmentStatus? = builder.acknowledgmentStatus

    /**
     * The creation time of the order.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The Amazon Resource Name (ARN) of the network associated with this order.
     */
    public val networkArn: String? = builder.networkArn

    /**
     * The Amazon Resource Name (ARN) of the network site associated with this order.
     */
    public val networkSiteArn: String? = builder.networkSiteArn

    /**
     * The Amazon Resource Name (ARN) of the order.
     */
    public val orderArn: String? = builder.orderArn

    /**
     * A list of the network resources placed in the order.
     */
    public val orderedResources: List<OrderedResourceDefinition>? = builder.orderedResources

    /**
     * The shipping address of the order.
     */
    public val shippingAddress: Address? = builder.shippingAddress

    /**
     * The tracking information of the order.
     */
    public val trackingInformation: List<TrackingInformation>? = builder.trackingInformation

    override fun toString(): String = buildString {
        append("Order(")
        append("acknowledgmentStatus=$acknowledgmentStatus,")
        append("createdAt=$createdAt,")
        append("networkArn=$networkArn,")
        append("networkSiteArn=$networkSiteArn,")
        append("orderArn=$orderArn,")
        append("orderedResources=$orderedResources,")
        append("shippingAddress=$shippingAddress,")
        append("trackingInformation=$trackingInformation")
        append(")")
    }

    /**
     * Fields are combined in the same order equals checks them, using the usual 31 multiplier, and
     * a null field contributes 0. Keep both methods in step when adding a field, so that equal
     * orders hash equally.
     */
    override fun hashCode(): Int {
        var result = acknowledgmentStatus?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (networkArn?.hashCode() ?: 0)
        result = 31 * result + (networkSiteArn?.hashCode() ?: 0)
        result = 31 * result + (orderArn?.hashCode() ?: 0)
        result = 31 * result + (orderedResources?.hashCode() ?: 0)
        result = 31 * result + (shippingAddress?.hashCode() ?: 0)
        result = 31 * result + (trackingInformation?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using is. An object of any other class is
        // never equal, even if it has matching fields.
        if (other == null || this::class != other::class) return false

        other as Order

        if (acknowledgmentStatus != other.acknowledgmentStatus) return false
        if (createdAt != other.createdAt) return false
        if (networkArn != other.networkArn) return false
        if (networkSiteArn != other.networkSiteArn) return false
        if (orderArn != other.orderArn) return false
        // List equality is element-wise and order-sensitive. The same resources listed in a
        // different order make two orders unequal.
        if (orderedResources != other.orderedResources) return false
        if (shippingAddress != other.shippingAddress) return false
        if (trackingInformation != other.trackingInformation) return false

        return true
    }

    /**
     * The builder starts from this order's values, and block then overrides them. The builder
     * receives the same list and address references, not fresh ones.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Order = Builder(this).apply(block).build()

    public companion object {
        // Every field is optional, so an empty block builds an order whose fields are all null.
        public inline operator fun invoke(block: Builder.() -> Unit): Order = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The acknowledgement status of the order.
         */
        public var acknowledgmentStatus: AcknowledgmentStatus? = null

        /**
         * The creation time of the order.
         */
        public var createdAt: Instant? = null

        /**
         * The Amazon Resource Name (ARN) of the network associated with this order.
         */
        public var networkArn: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network site associated with this order.
         */
        public var networkSiteArn: String? = null

        /**
         * The Amazon Resource Name (ARN) of the order.
         */
        public var orderArn: String? = null

        /**
         * A list of the network resources placed in the order.
         */
        public var orderedResources: List<OrderedResourceDefinition>? = null

        /**
         * The shipping address of the order.
         */
        public var shippingAddress: Address? = null

        /**
         * The tracking information of the order.
         */
        public var trackingInformation: List<TrackingInformation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Order) : this() {
            this.acknowledgmentStatus = x.acknowledgmentStatus
            this.createdAt = x.createdAt
            this.networkArn = x.networkArn
            this.networkSiteArn = x.networkSiteArn
            this.orderArn = x.orderArn
            this.orderedResources = x.orderedResources
            this.shippingAddress = x.shippingAddress
            this.trackingInformation = x.trackingInformation
        }

        @PublishedApi
        internal fun build(): Order = Order(this)

        /**
         * No field is required, so there is nothing to default and the same builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
