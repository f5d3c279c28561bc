/*
 * Describes a request to list the resources of one network, with an optional filter map, page size
 * and start token. Instances come only from the nested Builder through the companion invoke or
 * copy. build passes the builder to the private constructor, which keeps the other fields nullable
 * but throws IllegalArgumentException through requireNotNull when networkArn is missing.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListNetworkResourcesRequest private constructor(builder: Builder) {
    public val filters: Map<NetworkResourceFilterKeys, List<String>>? = builder.filters
    public val maxResults: Int? = builder.maxResults
    /**
     * This is the only required field and, unlike the others, is typed non-null, so build fails
     * while the builder's networkArn is still null.
     */
    public val networkArn: String = requireNotNull(builder.networkArn) { "A non-null value must be provided for networkArn" }
    public val startToken: String? = builder.startToken

    override fun toString(): String = buildString {
        append("ListNetworkResourcesRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("networkArn=$networkArn,")
        append("startToken=$startToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        // networkArn can never be null here, so it is hashed directly without the ?: 0 fallback
        // used for the optional fields.
        result = 31 * result + (networkArn.hashCode())
        result = 31 * result + (startToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListNetworkResourcesRequest

        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (networkArn != other.networkArn) return false
        if (startToken != other.startToken) return false

        return true
    }

    /**
     * A field set in the block overrides the carried-over value, so copy { maxResults = 10 } keeps
     * networkArn, filters and startToken from this instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListNetworkResourcesRequest = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListNetworkResourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: Map<NetworkResourceFilterKeys, List<String>>? = null
        public var maxResults: Int? = null
        public var networkArn: String? = null
        public var startToken: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: ListNetworkResourcesRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.networkArn = x.networkArn
            this.startToken = x.startToken
        }

        @PublishedApi internal fun build(): ListNetworkResourcesRequest = ListNetworkResourcesRequest(this)
        internal fun correctErrors(): Builder {
            // Fills a null networkArn so that a later build passes the requireNotNull check, and
            // keeps any value already set.
            if (networkArn == null) networkArn = ""
            return this
        }
    }
}
