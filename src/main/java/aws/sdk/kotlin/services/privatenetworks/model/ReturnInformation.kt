/*
 * Holds the details of a return request for a network resource as an immutable value with four
 * optional fields. Instances come only from the Builder, either through the companion invoke for a
 * new value or through copy for a modified one. equals, hashCode and toString each cover all four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a request to return a network resource.
 */
public class ReturnInformation private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the replacement order.
     */
    public val replacementOrderArn: String? = builder.replacementOrderArn

    /**
     * The reason for the return.
     */
    public val returnReason: String? = builder.returnReason

    /**
     * The shipping address.
     */
    public val shippingAddress: Address? = builder.shippingAddress

    /**
     * The URL of the shipping label.
     */
    public val shippingLabel: String? = builder.shippingLabel

    override fun toString(): String = buildString {
        append("ReturnInformation(")
        append("replacementOrderArn=$replacementOrderArn,")
        append("returnReason=$returnReason,")
        append("shippingAddress=$shippingAddress,")
        append("shippingLabel=$shippingLabel")
        append(")")
    }

    /**
     * Folds the four hashes with multiplier 31, weighting replacementOrderArn by 29791,
     * returnReason by 961, shippingAddress by 31 and shippingLabel by 1. A null field counts as 0,
     * so an all-null value hashes to 0, and one with only a returnReason of hash 2 hashes to 1922.
     */
    override fun hashCode(): Int {
        var result = replacementOrderArn?.hashCode() ?: 0
        result = 31 * result + (returnReason?.hashCode() ?: 0)
        result = 31 * result + (shippingAddress?.hashCode() ?: 0)
        result = 31 * result + (shippingLabel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, and since this class is final, that means another
        // ReturnInformation.
        if (other == null || this::class != other::class) return false

        other as ReturnInformation

        if (replacementOrderArn != other.replacementOrderArn) return false
        if (returnReason != other.returnReason) return false
        if (shippingAddress != other.shippingAddress) return false
        if (shippingLabel != other.shippingLabel) return false

        return true
    }

    /**
     * The builder starts with this instance's field references, so an unchanged shippingAddress is
     * the same Address object in the copy.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ReturnInformation = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReturnInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the replacement order.
         */
        public var replacementOrderArn: String? = null

        /**
         * The reason for the return.
         */
        public var returnReason: String? = null

        /**
         * The shipping address.
         */
        public var shippingAddress: Address? = null

        /**
         * The URL of the shipping label.
         */
        public var shippingLabel: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReturnInformation) : this() {
            this.replacementOrderArn = x.replacementOrderArn
            this.returnReason = x.returnReason
            this.shippingAddress = x.shippingAddress
            this.shippingLabel = x.shippingLabel
        }

        @PublishedApi
        internal fun build(): ReturnInformation = ReturnInformation(this)

        /**
         * Makes no changes, because none of the fields is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
