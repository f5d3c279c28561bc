/*
 * Holds the result of updating a network site: the site details and its tags, both optional. It
 * follows the same pattern as the site plan response. The nested Builder collects values, build()
 * hands it to the private constructor, and copy seeds a Builder from an existing instance before
 * applying changes.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNetworkSiteResponse private constructor(builder: Builder) {
    /**
     * The updated network details.
     */
    public val networkSite: NetworkSite? = builder.networkSite

    /**
     * The tags for the updated network.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateNetworkSiteResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNetworkSiteResponse(")
        append("networkSite=$networkSite,")
        // The tags map is replaced by a fixed marker, so its keys and values never appear in the
        // string form.
        append("tags=*** Sensitive Data Redacted ***)")
    }

    override fun hashCode(): Int {
        var result = networkSite?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNetworkSiteResponse

        if (networkSite != other.networkSite) return false
        // Tags compare by map equality, so two responses with the same entries in any insertion
        // order are equal.
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateNetworkSiteResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated network details.
         */
        public var networkSite: NetworkSite? = null

        /**
         * The tags for the updated network.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNetworkSiteResponse) : this() {
            this.networkSite = x.networkSite
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): UpdateNetworkSiteResponse = UpdateNetworkSiteResponse(this)

        /**
         * The updated network details.
         */
        public inline fun networkSite(block: NetworkSite.Builder.() -> Unit) {
            // Builds a NetworkSite from the nested builder block and replaces any value already
            // set on this builder.
            this.networkSite = NetworkSite { block() }
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
