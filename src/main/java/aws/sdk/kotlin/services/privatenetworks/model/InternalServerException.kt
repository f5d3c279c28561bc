/*
 * Models a server-side failure reported by the service, built only through a DSL Builder. invoke
 * or copy runs a block on a fresh or pre-filled Builder, and build passes it to the private
 * constructor. The constructor reads message and retryAfterSeconds, then tags the error metadata.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * An unexpected internal error has occurred.
 */
public class InternalServerException private constructor(builder: Builder) : PrivateNetworksException(builder.message) {
    public val retryAfterSeconds: Int? = builder.retryAfterSeconds

    /**
     * Marks every instance as retryable, as not a throttling error, and as a server error,
     * whatever the builder held.
     */
    init {
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message,")
        append("retryAfterSeconds=$retryAfterSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null retryAfterSeconds adds the same as 0, so null and 0 give equal hashes even though
        // equals tells them apart.
        result = 31 * result + (retryAfterSeconds ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean = other === this ||
        (other is InternalServerException &&
            message == other.message &&
            retryAfterSeconds == other.retryAfterSeconds)

    /**
     * Starts from this instance's message and retryAfterSeconds; the block overrides only what it
     * assigns.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null
        public var retryAfterSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
            this.retryAfterSeconds = x.retryAfterSeconds
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        // Replaces a null message with an empty string and returns the same builder for chaining.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
