/*
 * Immutable request model pairing a resource ARN with a tag map, built only through its nested
 * Builder. Callers use the companion invoke with a DSL block, or copy, which seeds a Builder from
 * an existing instance. Both routes end in build, which calls the private constructor. That
 * constructor throws IllegalArgumentException via requireNotNull when resourceArn or tags is null,
 * so correctErrors must run before build when input may be incomplete.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    /**
     * The tags to add to the resource.
     */
    public val tags: Map<String, String> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceRequest(")
        append("resourceArn=$resourceArn,")
        // Tag contents are masked in the string form while the ARN is printed, so a logged request
        // does not show its tags.
        append("tags=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn.hashCode()
        // Hashes are combined with multiplier 31 over the same fields that equals compares, so
        // equal requests always hash the same.
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using is means only an exact TagResourceRequest
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as TagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The original is left unchanged; with the default empty block the result equals it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the resource.
         */
        public var resourceArn: String? = null

        /**
         * The tags to add to the resource.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TagResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        internal fun correctErrors(): Builder {
            // Nulls become an empty ARN and an empty map so a following build cannot fail on
            // requireNotNull; values already set are kept.
            if (resourceArn == null) resourceArn = ""
            if (tags == null) tags = emptyMap()
            return this
        }
    }
}
