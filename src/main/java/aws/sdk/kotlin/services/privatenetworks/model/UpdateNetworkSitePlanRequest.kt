package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * All three members are optional, so build() never throws for missing values.
 */
public class UpdateNetworkSitePlanRequest private constructor(builder: Builder) {
    /**
     * The ID to include for idempotency.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The Amazon Resource Name (ARN) of the network site.
     */
    public val networkSiteArn: String? = builder.networkSiteArn

    /**
     * The pending service plan for the network site.
     */
    public val pendingPlan: SitePlan? = builder.pendingPlan

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateNetworkSitePlanRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNetworkSitePlanRequest(")
        append("clientToken=$clientToken,")
        append("networkSiteArn=$networkSiteArn,")
        // pendingPlan is printed through its own toString; nothing in this request is redacted.
        append("pendingPlan=$pendingPlan")
        append(")")
    }

    /**
     * Each null member contributes 0; members are folded in the same order equals compares them.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (networkSiteArn?.hashCode() ?: 0)
        result = 31 * result + (pendingPlan?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNetworkSitePlanRequest

        if (clientToken != other.clientToken) return false
        if (networkSiteArn != other.networkSiteArn) return false
        if (pendingPlan != other.pendingPlan) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateNetworkSitePlanRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID to include for idempotency.
         */
        public var clientToken: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network site.
         */
        public var networkSiteArn: String? = null

        /**
         * The pending service plan for the network site.
         */
        public var pendingPlan: SitePlan? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNetworkSitePlanRequest) : this() {
            this.clientToken = x.clientToken
            this.networkSiteArn = x.networkSiteArn
            this.pendingPlan = x.pendingPlan
        }

        @PublishedApi
        internal fun build(): UpdateNetworkSitePlanRequest = UpdateNetworkSitePlanRequest(this)

        /**
         * The pending service plan for the network site.
         */
        public inline fun pendingPlan(block: SitePlan.Builder.() -> Unit) {
            // Builds a SitePlan from the block and replaces any pendingPlan set earlier.
            this.pendingPlan = SitePlan(block)
        }

        // Nothing is defaulted; every member may remain null after this.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
