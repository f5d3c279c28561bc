/*
 * Holds the result of deleting a network site: one optional site record. Besides direct
 * assignment, the Builder offers a nested DSL that builds the NetworkSite in place. Nothing is
 * required, so build always succeeds.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNetworkSiteResponse private constructor(builder: Builder) {
    /**
     * The deleted network site.
     */
    public val networkSite: NetworkSite? = builder.networkSite

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteNetworkSiteResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteNetworkSiteResponse(")
        append("networkSite=$networkSite")
        append(")")
    }

    override fun hashCode(): Int {
        // A null site contributes 0, so an empty response hashes to 0.
        var result = networkSite?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteNetworkSiteResponse

        if (networkSite != other.networkSite) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteNetworkSiteResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The deleted network site.
         */
        public var networkSite: NetworkSite? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteNetworkSiteResponse) : this() {
            this.networkSite = x.networkSite
        }

        @PublishedApi
        internal fun build(): DeleteNetworkSiteResponse = DeleteNetworkSiteResponse(this)

        /**
         * The deleted network site.
         */
        public inline fun networkSite(block: NetworkSite.Builder.() -> Unit) {
            // Builds a NetworkSite through its companion invoke and assigns it, replacing any site
            // set earlier on this Builder.
            this.networkSite = NetworkSite(block)
        }

        internal fun correctErrors(): Builder {
            // No field is required, so the Builder is returned unchanged.
            return this
        }
    }
}
