package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the network resources in an order.
 */
public class OrderedResourceDefinition private constructor(builder: Builder) {
    /**
     * The commitment configuration for the ordered radio units, if any.
     */
    public val commitmentConfiguration: CommitmentConfiguration? = builder.commitmentConfiguration

    /**
     * The number of network resources in the order.
     */
    public val count: Int = requireNotNull(builder.count) { "A non-null value must be provided for count" }

    /**
     * The type of network resource in the order.
     */
    public val type: NetworkResourceDefinitionType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    override fun toString(): String = buildString {
        append("OrderedResourceDefinition(")
        append("commitmentConfiguration=$commitmentConfiguration,")
        append("count=$count,")
        append("type=$type")
        append(")")
    }

    /**
     * count and type are non-null, so their hashes are used directly. Only commitmentConfiguration
     * needs the null-to-0 fallback.
     */
    override fun hashCode(): Int {
        var result = commitmentConfiguration?.hashCode() ?: 0
        result = 31 * result + (count.hashCode())
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OrderedResourceDefinition

        if (commitmentConfiguration != other.commitmentConfiguration) return false
        if (count != other.count) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The builder is pre-filled with the current count and type, so copy cannot fail unless block
     * sets one of them back to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): OrderedResourceDefinition = Builder(this).apply(block).build()

    public companion object {
        // build throws IllegalArgumentException if count or type is still null.
        // commitmentConfiguration may stay null.
        public inline operator fun invoke(block: Builder.() -> Unit): OrderedResourceDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The commitment configuration for the ordered radio units, if any.
         */
        public var commitmentConfiguration: CommitmentConfiguration? = null

        /**
         * The number of network resources in the order.
         */
        public var count: Int? = null

        /**
         * The type of network resource in the order.
         */
        public var type: NetworkResourceDefinitionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OrderedResourceDefinition) : this() {
            this.commitmentConfiguration = x.commitmentConfiguration
            this.count = x.count
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): OrderedResourceDefinition = OrderedResourceDefinition(this)

        /**
         * Replaces missing required fields with placeholders so that construction cannot fail on
         * them. A defaulted type can only be told apart from a real one by its "no value provided"
         * string.
         */
        internal fun correctErrors(): Builder {
            // A missing count becomes 0, which looks like a genuine empty order line.
            if (count == null) count = 0
            if (type == null) type = NetworkResourceDefinitionType.SdkUnknown("no value provided")
            return this
        }
    }
}
