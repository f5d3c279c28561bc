/*
 * Holds the result of updating a network site plan as an immutable value built only through its
 * nested Builder. Callers fill a Builder in the companion invoke block or in copy, and build()
 * hands it to the private constructor, which reads each field once. Both fields may stay null.
 * Equality, hashing and the string form all follow the same two fields, with tags hidden from the
 * string form.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateNetworkSitePlanResponse private constructor(builder: Builder) {
    /**
     * The updated network site details.
     */
    public val networkSite: NetworkSite? = builder.networkSite

    /**
     * The tags for the updated network site plan.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * Creates a fresh empty Builder, runs the block on it and builds, so any field the block
         * leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateNetworkSitePlanResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateNetworkSitePlanResponse(")
        append("networkSite=$networkSite,")
        // Tag contents are never printed; only the networkSite value appears.
        append("tags=*** Sensitive Data Redacted ***)")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so a response with both fields null hashes to 31 * 0 + 0 = 0.
        var result = networkSite?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateNetworkSitePlanResponse

        if (networkSite != other.networkSite) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateNetworkSitePlanResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated network site details.
         */
        public var networkSite: NetworkSite? = null

        /**
         * The tags for the updated network site plan.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateNetworkSitePlanResponse) : this() {
            this.networkSite = x.networkSite
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): UpdateNetworkSitePlanResponse = UpdateNetworkSitePlanResponse(this)

        /**
         * The updated network site details.
         */
        public inline fun networkSite(block: NetworkSite.Builder.() -> Unit) {
            this.networkSite = NetworkSite { block() }
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
