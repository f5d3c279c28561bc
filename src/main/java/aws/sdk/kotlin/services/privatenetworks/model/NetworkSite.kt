package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable; the four non-null properties are checked when the object is built, and a missing one
 * throws IllegalArgumentException.
 */
public class NetworkSite private constructor(builder: Builder) {
    /**
     * The Availability Zone (AZ) code for the requested Region.
     */
    public val availabilityZone: String? = builder.availabilityZone

    /**
     * The ID that corresponds to the Availability Zone (AZ) for the requested Region.
     */
    public val availabilityZoneId: String? = builder.availabilityZoneId

    /**
     * The creation time.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The service plan associated with the network site.
     */
    public val currentPlan: SitePlan? = builder.currentPlan

    /**
     * A description of the network site.
     */
    public val description: String? = builder.description

    /**
     * The Amazon Resource Name (ARN) of the network.
     */
    public val networkArn: String = requireNotNull(builder.networkArn) { "A non-null value must be provided for networkArn" }

    /**
     * The ARN of the network site.
     */
    public val networkSiteArn: String = requireNotNull(builder.networkSiteArn) { "A non-null value must be provided for networkSiteArn" }

    /**
     * The name of the network site.
     */
    public val networkSiteName: String = requireNotNull(builder.networkSiteName) { "A non-null value must be provided for networkSiteName" }

    /**
     * The service plan that's being transitioned to the current plan.
     */
    public val pendingPlan: SitePlan? = builder.pendingPlan

    /**
     * The status of the network site.
     */
    public val status: NetworkSiteStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The status reason.
     */
    public val statusReason: String? = builder.statusReason

    override fun toString(): String = buildString {
        append("NetworkSite(")
        append("availabilityZone=$availabilityZone,")
        append("availabilityZoneId=$availabilityZoneId,")
        append("createdAt=$createdAt,")
        append("currentPlan=$currentPlan,")
        append("description=$description,")
        append("networkArn=$networkArn,")
        append("networkSiteArn=$networkSiteArn,")
        append("networkSiteName=$networkSiteName,")
        append("pendingPlan=$pendingPlan,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * Null properties add 0. Every property compared in equals is mixed in here, so a new property
     * must be added to both to keep equal objects hashing alike.
     */
    override fun hashCode(): Int {
        var result = availabilityZone?.hashCode() ?: 0
        result = 31 * result + (availabilityZoneId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (currentPlan?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (networkArn.hashCode())
        result = 31 * result + (networkSiteArn.hashCode())
        result = 31 * result + (networkSiteName.hashCode())
        result = 31 * result + (pendingPlan?.hashCode() ?: 0)
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NetworkSite

        if (availabilityZone != other.availabilityZone) return false
        if (availabilityZoneId != other.availabilityZoneId) return false
        if (createdAt != other.createdAt) return false
        if (currentPlan != other.currentPlan) return false
        if (description != other.description) return false
        if (networkArn != other.networkArn) return false
        if (networkSiteArn != other.networkSiteArn) return false
        if (networkSiteName != other.networkSiteName) return false
        if (pendingPlan != other.pendingPlan) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Starts from this object's values and applies block on top; build runs the required-property
     * checks again, so setting one of them to null throws.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): NetworkSite = Builder(this).apply(block).build()

    public companion object {
        // Throws if block leaves networkArn, networkSiteArn, networkSiteName or status unset.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NetworkSite = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Availability Zone (AZ) code for the requested Region.
         */
        public var availabilityZone: String? = null

        /**
         * The ID that corresponds to the Availability Zone (AZ) for the requested Region.
         */
        public var availabilityZoneId: String? = null

        /**
         * The creation time.
         */
        public var createdAt: Instant? = null

        /**
         * The service plan associated with the network site.
         */
        public var currentPlan: SitePlan? = null

        /**
         * A description of the network site.
         */
        public var description: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network.
         */
        public var networkArn: String? = null

        /**
         * The ARN of the network site.
         */
        public var networkSiteArn: String? = null

        /**
         * The name of the network site.
         */
        public var networkSiteName: String? = null

        /**
         * The service plan that's being transitioned to the current plan.
         */
        public var pendingPlan: SitePlan? = null

        /**
         * The status of the network site.
         */
        public var status: NetworkSiteStatus? = null

        /**
         * The status reason.
         */
        public var statusReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NetworkSite) : this() {
            this.availabilityZone = x.availabilityZone
            this.availabilityZoneId = x.availabilityZoneId
            this.createdAt = x.createdAt
            this.currentPlan = x.currentPlan
            this.description = x.description
            this.networkArn = x.networkArn
            this.networkSiteArn = x.networkSiteArn
            this.networkSiteName = x.networkSiteName
            this.pendingPlan = x.pendingPlan
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): NetworkSite = NetworkSite(this)

        /**
         * Replaces any existing currentPlan with a fresh one; values from the earlier plan are not
         * merged.
         */
        public inline fun currentPlan(block: SitePlan.Builder.() -> kotlin.Unit) {
            this.currentPlan = SitePlan(block)
        }

        public inline fun pendingPlan(block: SitePlan.Builder.() -> kotlin.Unit) {
            this.pendingPlan = SitePlan(block)
        }

        /**
         * Fills only the required properties that are still null, so a later build() does not
         * throw. Strings become empty and status becomes SdkUnknown. Values already set are kept,
         * and optional properties stay null.
         */
        internal fun correctErrors(): Builder {
            if (networkArn == null) networkArn = ""
            if (networkSiteArn == null) networkSiteArn = ""
            if (networkSiteName == null) networkSiteName = ""
            if (status == null) status = NetworkSiteStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
