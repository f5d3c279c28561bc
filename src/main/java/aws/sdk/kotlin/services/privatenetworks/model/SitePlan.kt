/*
 * Holds a site plan as an immutable pair of optional lists, options and resource definitions,
 * built through the DSL Builder. Equality and hashing delegate to the lists themselves, so they
 * compare element by element in order.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a site plan.
 */
public class SitePlan private constructor(builder: Builder) {
    /**
     * The options of the plan.
     */
    public val options: List<NameValuePair>? = builder.options

    /**
     * The network resource definitions in the plan.
     */
    public val resourceDefinitions: List<NetworkResourceDefinition>? = builder.resourceDefinitions

    override fun toString(): String = buildString {
        append("SitePlan(")
        append("options=$options,")
        append("resourceDefinitions=$resourceDefinitions")
        append(")")
    }

    override fun hashCode(): Int {
        var result = options?.hashCode() ?: 0
        // An empty list and null are different: options = emptyList() with no resourceDefinitions
        // hashes to 31 * 1 + 0 = 31, while both null hashes to 0, and the two values are not
        // equal.
        result = 31 * result + (resourceDefinitions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SitePlan

        if (options != other.options) return false
        if (resourceDefinitions != other.resourceDefinitions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SitePlan = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SitePlan = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The options of the plan.
         */
        public var options: List<NameValuePair>? = null

        /**
         * The network resource definitions in the plan.
         */
        public var resourceDefinitions: List<NetworkResourceDefinition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SitePlan) : this() {
            // Only the list references are copied, so a copy shares the same list objects as its
            // source until a field is reassigned.
            this.options = x.options
            this.resourceDefinitions = x.resourceDefinitions
        }

        @PublishedApi
        internal fun build(): SitePlan = SitePlan(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
