/*
 * Carries the result of activating a network site as one optional NetworkSite value. Instances
 * come only from the Builder: the companion invoke applies a block to a fresh Builder and calls
 * build, while copy seeds a Builder from an existing response so untouched fields keep their
 * values.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

class ActivateNetworkSiteResponse private constructor(builder: Builder) {
    val networkSite: NetworkSite? = builder.networkSite

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ActivateNetworkSiteResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivateNetworkSiteResponse(")
        append("networkSite=$networkSite")
        append(")")
    }

    override fun hashCode(): Int {
        // A null networkSite hashes to 0 through Kotlin's nullable hashCode, which matches equals
        // treating two absent sites as equal.
        var result = networkSite.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActivateNetworkSiteResponse

        if (networkSite != other.networkSite) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ActivateNetworkSiteResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var networkSite: NetworkSite? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ActivateNetworkSiteResponse) : this() {
            networkSite = x.networkSite
        }

        @PublishedApi
        internal fun build(): ActivateNetworkSiteResponse = ActivateNetworkSiteResponse(this)

        /**
         * The `NetworkSite` object.
         */
        inline fun networkSite(block: NetworkSite.Builder.() -> Unit) {
            this.networkSite = NetworkSite(block)
        }

        // There is nothing to default here because the only field is nullable, so the builder is
        // returned as is.
        internal fun correctErrors(): Builder = this
    }
}
