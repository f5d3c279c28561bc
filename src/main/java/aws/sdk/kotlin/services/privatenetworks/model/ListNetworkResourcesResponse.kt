/*
 * Holds one page of network resources and the token for the next page. Instances are made through
 * the companion invoke or copy, which configure a Builder and pass it to the private constructor.
 * Both fields are optional and default to null.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListNetworkResourcesResponse private constructor(builder: Builder) {
    public val networkResources: List<NetworkResource>? = builder.networkResources
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListNetworkResourcesResponse(")
        append("networkResources=$networkResources,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds in networkResources, then nextToken, with multiplier 31, following the order in
        // which equals compares them; a null field adds 0.
        var result = networkResources?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListNetworkResourcesResponse

        if (networkResources != other.networkResources) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so an empty block yields an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListNetworkResourcesResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListNetworkResourcesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var networkResources: List<NetworkResource>? = null
        public var nextToken: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: ListNetworkResourcesResponse) : this() {
            this.networkResources = x.networkResources
            this.nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListNetworkResourcesResponse = ListNetworkResourcesResponse(this)
        /**
         * Returns the builder unchanged, since no field here is required.
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
