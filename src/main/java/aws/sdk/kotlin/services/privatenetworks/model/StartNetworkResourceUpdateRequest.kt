/*
 * Carries the input of a request to start an update on one network resource, with
 * networkResourceArn and updateType required and the other three fields optional. Values are
 * assembled in a mutable Builder through the companion invoke or copy. Construction checks the two
 * required fields, so a Builder missing either cannot produce an instance. correctErrors is a
 * separate step that fills those two fields with placeholders, and build does not call it.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable once built; the required properties have non-null types, so code reading them needs no
 * null checks.
 */
public class StartNetworkResourceUpdateRequest private constructor(builder: Builder) {
    /**
     * The commitment configuration to apply to the network resource.
     */
    public val commitmentConfiguration: CommitmentConfiguration? = builder.commitmentConfiguration

    /**
     * The Amazon Resource Name (ARN) of the network resource.
     */
    public val networkResourceArn: String = requireNotNull(builder.networkResourceArn) { "A non-null value must be provided for networkResourceArn" }

    /**
     * The reason for returning the network resource.
     */
    public val returnReason: String? = builder.returnReason

    /**
     * The shipping address for the network resource.
     */
    public val shippingAddress: Address? = builder.shippingAddress

    /**
     * The type of update to perform.
     */
    public val updateType: UpdateType = requireNotNull(builder.updateType) { "A non-null value must be provided for updateType" }

    /**
     * Throws IllegalArgumentException, with a message naming the field, if the block leaves
     * networkResourceArn or updateType null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): StartNetworkResourceUpdateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartNetworkResourceUpdateRequest(")
        append("commitmentConfiguration=$commitmentConfiguration,")
        append("networkResourceArn=$networkResourceArn,")
        append("returnReason=$returnReason,")
        append("shippingAddress=$shippingAddress,")
        append("updateType=$updateType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = commitmentConfiguration?.hashCode() ?: 0
        // The required fields are hashed directly, without the null fallback used for the optional
        // ones.
        result = 31 * result + (networkResourceArn.hashCode())
        result = 31 * result + (returnReason?.hashCode() ?: 0)
        result = 31 * result + (shippingAddress?.hashCode() ?: 0)
        result = 31 * result + (updateType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartNetworkResourceUpdateRequest

        if (commitmentConfiguration != other.commitmentConfiguration) return false
        if (networkResourceArn != other.networkResourceArn) return false
        if (returnReason != other.returnReason) return false
        if (shippingAddress != other.shippingAddress) return false
        if (updateType != other.updateType) return false

        return true
    }

    /**
     * Because the builder starts filled from this instance, the required fields are already set,
     * and build fails only if the block sets one of them back to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StartNetworkResourceUpdateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The commitment configuration to apply to the network resource.
         */
        public var commitmentConfiguration: CommitmentConfiguration? = null

        /**
         * The Amazon Resource Name (ARN) of the network resource.
         */
        public var networkResourceArn: String? = null

        /**
         * The reason for returning the network resource.
         */
        public var returnReason: String? = null

        /**
         * The shipping address for the network resource.
         */
        public var shippingAddress: Address? = null

        /**
         * The type of update to perform.
         */
        public var updateType: UpdateType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartNetworkResourceUpdateRequest) : this() {
            this.commitmentConfiguration = x.commitmentConfiguration
            this.networkResourceArn = x.networkResourceArn
            this.returnReason = x.returnReason
            this.shippingAddress = x.shippingAddress
            this.updateType = x.updateType
        }

        @PublishedApi
        internal fun build(): StartNetworkResourceUpdateRequest = StartNetworkResourceUpdateRequest(this)

        // Replaces a missing ARN with an empty string and a missing updateType with SdkUnknown("no
        // value provided"), so a following build succeeds; optional fields are left as they are.
        internal fun correctErrors(): Builder {
            if (networkResourceArn == null) networkResourceArn = ""
            if (updateType == null) updateType = UpdateType.SdkUnknown("no value provided")
            return this
        }
    }
}
