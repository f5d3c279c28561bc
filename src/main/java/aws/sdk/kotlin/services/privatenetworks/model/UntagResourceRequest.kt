/*
 * Immutable request model naming a resource ARN and, optionally, the tag keys to remove, built
 * only through its Builder. build calls the private constructor, which throws
 * IllegalArgumentException when resourceArn is null, while tagKeys may stay null. correctErrors
 * fills only the ARN, with an empty string, so it lets build succeed without giving tagKeys a
 * value.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the resource.
     */
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    /**
     * The keys of the tags to remove.
     */
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        // Tag keys are masked in the string form while the ARN is shown.
        append("tagKeys=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn.hashCode()
        // A null key list contributes 0 while an empty list contributes 1 per the List hash
        // contract, and equals also tells null and empty apart.
        result = 31 * result + (tagKeys?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tagKeys != other.tagKeys) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UntagResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the resource.
         */
        public var resourceArn: String? = null

        /**
         * The keys of the tags to remove.
         */
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceRequest) : this() {
            // The list reference is assigned, not its elements, so the builder and x share the
            // same list object.
            this.resourceArn = x.resourceArn
            this.tagKeys = x.tagKeys
        }

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        internal fun correctErrors(): Builder {
            // Only the ARN is defaulted; a null tagKeys is left null.
            if (resourceArn == null) resourceArn = ""
            return this
        }
    }
}
