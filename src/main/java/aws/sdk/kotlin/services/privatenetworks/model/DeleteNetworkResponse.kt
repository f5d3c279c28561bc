/*
 * Holds the result of deleting a network: one optional network record. build has nothing to check,
 * so an empty Builder still yields an instance. Equality and hash follow the network value alone.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNetworkResponse private constructor(builder: Builder) {
    /**
     * The deleted network.
     */
    public val network: Network? = builder.network

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteNetworkResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteNetworkResponse(")
        append("network=$network")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing network hashes to 0.
        var result = network?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteNetworkResponse

        if (network != other.network) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteNetworkResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The deleted network.
         */
        public var network: Network? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteNetworkResponse) : this() {
            this.network = x.network
        }

        @PublishedApi
        internal fun build(): DeleteNetworkResponse = DeleteNetworkResponse(this)

        internal fun correctErrors(): Builder {
            // Nothing is required, so this returns the Builder as it is.
            return this
        }
    }
}
