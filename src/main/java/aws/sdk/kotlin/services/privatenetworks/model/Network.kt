/*
 * Describes a network with three required fields (ARN, name and status) and three optional ones
 * (creation time, description and status reason). The private constructor reads them from a
 * Builder and applies requireNotNull to each required field, so build() throws
 * IllegalArgumentException if any is still null. invoke and copy are the ways to obtain an
 * instance. correctErrors fills the required fields with placeholder values so an incomplete
 * Builder can still be built.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Information about a network.
 */
public class Network private constructor(builder: Builder) {
    /**
     * The creation time of the network.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The description of the network.
     */
    public val description: String? = builder.description

    /**
     * The Amazon Resource Name (ARN) of the network.
     */
    public val networkArn: String = requireNotNull(builder.networkArn) { "A non-null value must be provided for networkArn" }

    /**
     * The name of the network.
     */
    public val networkName: String = requireNotNull(builder.networkName) { "A non-null value must be provided for networkName" }

    /**
     * The status of the network.
     */
    public val status: NetworkStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The status reason of the network.
     */
    public val statusReason: String? = builder.statusReason

    override fun toString(): String = buildString {
        append("Network(")
        // All six fields are printed, including null optional ones, which appear as the text null.
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("networkArn=$networkArn,")
        append("networkName=$networkName,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    /**
     * The field order here matches equals. Reordering these lines changes every resulting hash but
     * not which objects compare equal.
     */
    override fun hashCode(): Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (networkArn.hashCode())
        result = 31 * result + (networkName.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or an object of any other class is unequal before any field is examined.
        if (other == null || this::class != other::class) return false

        other as Network

        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (networkArn != other.networkArn) return false
        if (networkName != other.networkName) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * The block edits a Builder seeded with all six current values, so unset fields keep their old
     * values, and build() rechecks the three required ones.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Network = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Network = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The creation time of the network.
         */
        public var createdAt: Instant? = null

        /**
         * The description of the network.
         */
        public var description: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network.
         */
        public var networkArn: String? = null

        /**
         * The name of the network.
         */
        public var networkName: String? = null

        /**
         * The status of the network.
         */
        public var status: NetworkStatus? = null

        /**
         * The status reason of the network.
         */
        public var statusReason: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Network) : this() {
            this.createdAt = x.createdAt
            this.description = x.description
            this.networkArn = x.networkArn
            this.networkName = x.networkName
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): Network = Network(this)

        /**
         * Makes the Builder buildable: a null ARN or name becomes an empty string, and a null
         * status becomes NetworkStatus.SdkUnknown("no value provided"). Values already set are
         * left untouched.
         */
        internal fun correctErrors(): Builder {
            if (networkArn == null) networkArn = ""
            if (networkName == null) networkName = ""
            if (status == null) status = NetworkStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
