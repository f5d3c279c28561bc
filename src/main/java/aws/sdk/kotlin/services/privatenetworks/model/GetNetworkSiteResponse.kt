/*
 * Holds the result of a network-site lookup, an optional site and optional tags, read once from a
 * Builder in the private constructor. Callers go through invoke or copy, which run a lambda on a
 * Builder and then build(). Inside the lambda, networkSite can be set directly or through the
 * nested networkSite { } builder.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetNetworkSiteResponse private constructor(builder: Builder) {
    /**
     * The network site.
     */
    public val networkSite: NetworkSite? = builder.networkSite

    /**
     * The tags on the network site.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetNetworkSiteResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetNetworkSiteResponse(")
        append("networkSite=$networkSite,")
        // Tags are redacted from the string form, while the site is printed through its own
        // toString.
        append("tags=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = networkSite?.hashCode() ?: 0
        // Combines both hashes with the multiplier 31. For example, a site hash of 1 with null
        // tags gives 31*1+0 = 31.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetNetworkSiteResponse

        if (networkSite != other.networkSite) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetNetworkSiteResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The network site.
         */
        public var networkSite: NetworkSite? = null

        /**
         * The tags on the network site.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetNetworkSiteResponse) : this() {
            this.networkSite = x.networkSite
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): GetNetworkSiteResponse = GetNetworkSiteResponse(this)

        /**
         * The network site.
         */
        public inline fun networkSite(block: NetworkSite.Builder.() -> Unit) {
            // Assigns the result of NetworkSite(block), replacing any earlier networkSite rather
            // than editing it, so fields set on a prior value are lost.
            this.networkSite = NetworkSite(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
