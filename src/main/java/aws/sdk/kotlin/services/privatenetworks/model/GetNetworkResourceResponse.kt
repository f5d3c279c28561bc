/*
 * Holds the outcome of a network-resource lookup as two optional fields, the resource and its
 * tags, read from a Builder once at construction. invoke creates an empty Builder and copy creates
 * one seeded from an existing instance. Both apply a lambda and call build(), so a response is
 * never changed after it exists.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetNetworkResourceResponse private constructor(builder: Builder) {
    /**
     * The network resource.
     */
    public val networkResource: NetworkResource? = builder.networkResource

    /**
     * The tags on the network resource.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetNetworkResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetNetworkResourceResponse(")
        append("networkResource=$networkResource,")
        // The tag map is replaced by a fixed placeholder, so its contents never reach logs.
        append("tags=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = networkResource?.hashCode() ?: 0
        // Null fields contribute 0, so a response with both fields null hashes to 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetNetworkResourceResponse

        if (networkResource != other.networkResource) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetNetworkResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The network resource.
         */
        public var networkResource: NetworkResource? = null

        /**
         * The tags on the network resource.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetNetworkResourceResponse) : this() {
            this.networkResource = x.networkResource
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): GetNetworkResourceResponse = GetNetworkResourceResponse(this)

        // No field is required, so there is nothing to fill in and the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
