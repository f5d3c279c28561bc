/*
 * Models a quota-exceeded error whose only state is its message. invoke and copy fill a Builder
 * through a block, and build hands it to the private constructor. Equality, hashing and toString
 * all depend on message alone.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Service quotas have been exceeded.
 */
public class LimitExceededException private constructor(builder: Builder) : PrivateNetworksException(builder.message) {

    init {
        // Only the error type is set, to Client; no retryable or throttling attribute is written
        // here.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LimitExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LimitExceededException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = other === this ||
        (other is LimitExceededException &&
            message == other.message)

    /**
     * Keeps the current message unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): LimitExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LimitExceededException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)

        // Turns a null message into an empty string and returns this builder.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
