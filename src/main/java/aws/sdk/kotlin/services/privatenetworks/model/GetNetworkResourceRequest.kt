/*
 * Carries the one input of a network-resource lookup, the resource ARN, which build() requires.
 * The constructor throws IllegalArgumentException via requireNotNull if the Builder's
 * networkResourceArn is still null.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetNetworkResourceRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the network resource.
     */
    public val networkResourceArn: String = requireNotNull(builder.networkResourceArn) { "A non-null value must be provided for networkResourceArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetNetworkResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetNetworkResourceRequest(")
        // The ARN is printed unredacted, so toString output includes it verbatim.
        append("networkResourceArn=$networkResourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Equal ARNs give equal hashes, which matches equals, since equals compares only this
        // field.
        var result = networkResourceArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetNetworkResourceRequest

        if (networkResourceArn != other.networkResourceArn) return false

        return true
    }

    /**
     * Copies into a new Builder first, so build() still enforces a non-null ARN. Setting
     * networkResourceArn = null in the block makes build() throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetNetworkResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the network resource.
         */
        public var networkResourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetNetworkResourceRequest) : this() {
            this.networkResourceArn = x.networkResourceArn
        }

        @PublishedApi
        internal fun build(): GetNetworkResourceRequest = GetNetworkResourceRequest(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a missing ARN, so a following build() succeeds
            // instead of throwing.
            if (networkResourceArn == null) networkResourceArn = ""
            return this
        }
    }
}
