/*
 * Holds the input for deleting a network site: a required site ARN and an optional client token. A
 * caller fills the Builder through invoke or copy, and build passes it to the private constructor.
 * The constructor reads each field once and throws if the site ARN is null. Both fields take part
 * in equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNetworkSiteRequest private constructor(builder: Builder) {
    /**
     * The ID to include for idempotency.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The Amazon Resource Name (ARN) of the network site.
     */
    public val networkSiteArn: String = requireNotNull(builder.networkSiteArn) { "A non-null value must be provided for networkSiteArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteNetworkSiteRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteNetworkSiteRequest(")
        append("clientToken=$clientToken,")
        append("networkSiteArn=$networkSiteArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        // Worked example: with clientToken null the running value starts at 0, so the result is
        // networkSiteArn.hashCode().
        result = 31 * result + (networkSiteArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Different runtime classes are never equal, even if their fields match.
        if (other == null || this::class != other::class) return false

        other as DeleteNetworkSiteRequest

        if (clientToken != other.clientToken) return false
        if (networkSiteArn != other.networkSiteArn) return false

        return true
    }

    /**
     * The copy passes through the constructor's ARN check again.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteNetworkSiteRequest = Builder(this).apply(block).build()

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

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteNetworkSiteRequest) : this() {
            this.clientToken = x.clientToken
            this.networkSiteArn = x.networkSiteArn
        }

        @PublishedApi
        internal fun build(): DeleteNetworkSiteRequest = DeleteNetworkSiteRequest(this)

        internal fun correctErrors(): Builder {
            // Uses "" when the site ARN was never set, so build can complete.
            if (networkSiteArn == null) networkSiteArn = ""
            return this
        }
    }
}
