package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a network resource.
 */
public class NetworkResource private constructor(builder: Builder) {
    /**
     * The attributes of the network resource.
     */
    public val attributes: List<NameValuePair>? = builder.attributes

    /**
     * The commitment information for the network resource, if any.
     */
    public val commitmentInformation: CommitmentInformation? = builder.commitmentInformation

    /**
     * The creation time of the network resource.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The description of the network resource.
     */
    public val description: String? = builder.description

    /**
     * The health of the network resource.
     */
    public val health: HealthStatus? = builder.health

    /**
     * The model of the network resource.
     */
    public val model: String? = builder.model

    /**
     * The Amazon Resource Name (ARN) of the network on which this network resource appears.
     */
    public val networkArn: String? = builder.networkArn

    /**
     * The Amazon Resource Name (ARN) of the network resource.
     */
    public val networkResourceArn: String? = builder.networkResourceArn

    /**
     * The Amazon Resource Name (ARN) of the network site on which this network resource appears.
     */
    public val networkSiteArn: String? = builder.networkSiteArn

    /**
     * The Amazon Resource Name (ARN) of the order used to purchase this network resource.
     */
    public val orderArn: String? = builder.orderArn

    /**
     * The position of the network resource.
     */
    public val position: Position? = builder.position

    /**
     * Information about a request to return the network resource.
     */
    public val returnInformation: ReturnInformation? = builder.returnInformation

    /**
     * The serial number of the network resource.
     */
    public val serialNumber: String? = builder.serialNumber

    /**
     * The status of the network resource.
     */
    public val status: NetworkResourceStatus? = builder.status

    /**
     * The status reason of the network resource.
     */
    public val statusReason: String? = builder.statusReason

    /**
     * The type of the network resource.
     */
    public val type: NetworkResourceType? = builder.type

    /**
     * The vendor of the network resource.
     */
    public val vendor: String? = builder.vendor

    /**
     * No field is masked in this type. serialNumber and the attributes list print in full.
     */
    override fun toString(): String = buildString {
        append("NetworkResource(")
        append("attributes=$attributes,")
        append("commitmentInformation=$commitmentInformation,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("health=$health,")
        append("model=$model,")
        append("networkArn=$networkArn,")
        append("networkResourceArn=$networkResourceArn,")
        append("networkSiteArn=$networkSiteArn,")
        append("orderArn=$orderArn,")
        append("position=$position,")
        append("returnInformation=$returnInformation,")
        append("serialNumber=$serialNumber,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("type=$type,")
        append("vendor=$vendor")
        append(")")
    }

    /**
     * Combines 17 fields in declaration order, each null adding 0. An all-null resource hashes to
     * 0.
     */
    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (commitmentInformation?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (health?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (networkArn?.hashCode() ?: 0)
        result = 31 * result + (networkResourceArn?.hashCode() ?: 0)
        result = 31 * result + (networkSiteArn?.hashCode() ?: 0)
        result = 31 * result + (orderArn?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (returnInformation?.hashCode() ?: 0)
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (vendor?.hashCode() ?: 0)
        return result
    }

    /**
     * attributes is compared as a list, so the same pairs in a different order make two resources
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkResource

        // List equality relies on NameValuePair.equals, which compares name and value.
        if (attributes != other.attributes) return false
        if (commitmentInformation != other.commitmentInformation) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (health != other.health) return false
        if (model != other.model) return false
        if (networkArn != other.networkArn) return false
        if (networkResourceArn != other.networkResourceArn) return false
        if (networkSiteArn != other.networkSiteArn) return false
        if (orderArn != other.orderArn) return false
        if (position != other.position) return false
        if (returnInformation != other.returnInformation) return false
        if (serialNumber != other.serialNumber) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (type != other.type) return false
        if (vendor != other.vendor) return false

        return true
    }

    /**
     * Nested objects such as attributes, position and returnInformation are shared with the
     * original, not copied.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): NetworkResource = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NetworkResource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The attributes of the network resource.
         */
        public var attributes: List<NameValuePair>? = null

        /**
         * The commitment information for the network resource, if any.
         */
        public var commitmentInformation: CommitmentInformation? = null

        /**
         * The creation time of the network resource.
         */
        public var createdAt: Instant? = null

        /**
         * The description of the network resource.
         */
        public var description: String? = null

        /**
         * The health of the network resource.
         */
        public var health: HealthStatus? = null

        /**
         * The model of the network resource.
         */
        public var model: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network on which this network resource appears.
         */
        public var networkArn: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network resource.
         */
        public var networkResourceArn: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network site on which this network resource appears.
         */
        public var networkSiteArn: String? = null

        /**
         * The Amazon Resource Name (ARN) of the order used to purchase this network resource.
         */
        public var orderArn: String? = null

        /**
         * The position of the network resource.
         */
        public var position: Position? = null

        /**
         * Information about a request to return the network resource.
         */
        public var returnInformation: ReturnInformation? = null

        /**
         * The serial number of the network resource.
         */
        public var serialNumber: String? = null

        /**
         * The status of the network resource.
         */
        public var status: NetworkResourceStatus? = null

        /**
         * The status reason of the network resource.
         */
        public var statusReason: String? = null

        /**
         * The type of the network resource.
         */
        public var type: NetworkResourceType? = null

        /**
         * The vendor of the network resource.
         */
        public var vendor: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Copies each of the 17 fields. A field added to the class must also be added here, or
         * copy() will drop it.
         */
        @PublishedApi
        internal constructor(x: NetworkResource) : this() {
            this.attributes = x.attributes
            this.commitmentInformation = x.commitmentInformation
            this.createdAt = x.createdAt
            this.description = x.description
            this.health = x.health
            this.model = x.model
            this.networkArn = x.networkArn
            this.networkResourceArn = x.networkResourceArn
            this.networkSiteArn = x.networkSiteArn
            this.orderArn = x.orderArn
            this.position = x.position
            this.returnInformation = x.returnInformation
            this.serialNumber = x.serialNumber
            this.status = x.status
            this.statusReason = x.statusReason
            this.type = x.type
            this.vendor = x.vendor
        }

        @PublishedApi
        internal fun build(): NetworkResource = NetworkResource(this)

        /**
         * Every field is optional, so no defaults are needed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
