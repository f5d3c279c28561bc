/*
 * Describes a resource definition made of a required count, a required type and an optional list
 * of name-value options. The private constructor reads each from a Builder and throws
 * IllegalArgumentException through requireNotNull when count or type is null. An unset count is
 * therefore an error rather than zero, unless correctErrors runs first.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a network resource definition.
 */
public class NetworkResourceDefinition private constructor(builder: Builder) {
    /**
     * The count in the network resource definition.
     */
    public val count: Int = requireNotNull(builder.count) { "A non-null value must be provided for count" }

    /**
     * The options in the network resource definition.
     */
    public val options: List<NameValuePair>? = builder.options

    /**
     * The type in the network resource definition.
     */
    public val type: NetworkResourceDefinitionType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    override fun toString(): String = buildString {
        append("NetworkResourceDefinition(")
        append("count=$count,")
        append("options=$options,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so count 3 with null options gives 31*3+0 = 93 before type is
        // folded in.
        var result = count.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkResourceDefinition

        if (count != other.count) return false
        // Lists compare element by element in order, so the same options in a different order make
        // two definitions unequal.
        if (options != other.options) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NetworkResourceDefinition = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NetworkResourceDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The count in the network resource definition.
         */
        public var count: Int? = null

        /**
         * The options in the network resource definition.
         */
        public var options: List<NameValuePair>? = null

        /**
         * The type in the network resource definition.
         */
        public var type: NetworkResourceDefinitionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NetworkResourceDefinition) : this() {
            this.count = x.count
            // Passes the same list reference, so a copy shares its options with its source.
            this.options = x.options
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): NetworkResourceDefinition = NetworkResourceDefinition(this)

        internal fun correctErrors(): Builder {
            // A missing count becomes 0 and a missing type becomes
            // NetworkResourceDefinitionType.SdkUnknown("no value provided"), so build() no longer
            // throws; options stays null.
            if (count == null) count = 0
            if (type == null) type = NetworkResourceDefinitionType.SdkUnknown("no value provided")
            return this
        }
    }
}
