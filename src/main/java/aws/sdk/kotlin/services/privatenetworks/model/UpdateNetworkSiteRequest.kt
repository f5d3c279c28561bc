/*
 * Describes a request to update a network site, with an optional idempotency token and description
 * plus the required site ARN. Instances come only from the nested Builder, through the companion
 * invoke block or copy. The private constructor checks at build time that networkSiteArn was set.
 * Equality, hashing and the string form cover all three fields in the same order.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNetworkSiteRequest private constructor(builder: Builder) {
    /**
     * The ID to include for idempotency.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * An optional description of the request.
     */
    public val description: String? = builder.description

    /**
     * The Amazon Resource Name (ARN) of the network site to update.
     */
    public val networkSiteArn: String = requireNotNull(builder.networkSiteArn) { "A non-null value must be provided for networkSiteArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateNetworkSiteRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNetworkSiteRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("networkSiteArn=$networkSiteArn)")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        // networkSiteArn is non-null here, so it is hashed without the null-to-zero fallback used
        // for the two optional fields.
        result = 31 * result + (networkSiteArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNetworkSiteRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (networkSiteArn != other.networkSiteArn) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the block only needs to set the fields it
     * changes. Setting networkSiteArn to null in the block makes build() fail.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateNetworkSiteRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID to include for idempotency.
         */
        public var clientToken: String? = null

        /**
         * An optional description of the request.
         */
        public var description: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network site to update.
         */
        public var networkSiteArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNetworkSiteRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.networkSiteArn = x.networkSiteArn
        }

        @PublishedApi
        internal fun build(): UpdateNetworkSiteRequest = UpdateNetworkSiteRequest(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing ARN with an empty string, so a later build() passes the non-null
            // check instead of throwing.
            if (networkSiteArn == null) networkSiteArn = ""
            return this
        }
    }
}
