/*
 * Models one name with an optional value. build() demands a name and throws
 * IllegalArgumentException from requireNotNull when the Builder's name is null, while value may
 * stay null. Equality and hashing cover both fields, and correctErrors lets a Builder that is
 * missing its name still be built.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A name-value pair.
 */
public class NameValuePair private constructor(builder: Builder) {
    /**
     * The name of the pair.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The value of the pair.
     */
    public val value: String? = builder.value

    override fun toString(): String = buildString {
        append("NameValuePair(")
        append("name=$name,")
        // The value is printed as is, with null appearing as the text null.
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // For name "a" and value null, "a".hashCode() gives 97, so the result is 31*97+0 = 3007.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NameValuePair

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Setting name = null inside the block makes build() throw, even though the original had a
     * name.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): NameValuePair = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NameValuePair = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the pair.
         */
        public var name: String? = null

        /**
         * The value of the pair.
         */
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NameValuePair) : this() {
            this.name = x.name
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): NameValuePair = NameValuePair(this)

        internal fun correctErrors(): Builder {
            // Only name is defaulted; value is left null because it is optional.
            if (name == null) name = ""
            return this
        }
    }
}
