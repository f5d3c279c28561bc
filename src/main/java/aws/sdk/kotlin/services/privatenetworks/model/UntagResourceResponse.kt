/*
 * Response model without fields: every instance equals every other, hashes by its class and prints
 * as UntagResourceResponse(). The stateless Builder means invoke and copy differ only in their
 * entry point, each returning a new empty instance.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "UntagResourceResponse()"

    /**
     * One shared hash per class keeps hashing consistent with the class-only equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other != null && this::class == other::class
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UntagResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this()

        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        // Nothing can be missing, so no correction is made.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
