/*
 * Defines this service's client-side not-found error as an exception built through a DSL Builder
 * that carries only a message. Equality, hashing and copying all go through that single message.
 * Each instance marks its error metadata as a client error when constructed.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The specified resource was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : PrivateNetworksException(builder.message) {

    init {
        // Runs on every construction, including copy, so every instance reports
        // ServiceException.ErrorType.Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // message is nullable, and Kotlin's hashCode on a null receiver gives 0, so a null message
        // hashes to 0.
        var result = message.hashCode()
        return result
    }

    /**
     * Only the message is compared, so two instances with equal messages are equal regardless of
     * cause or stack trace.
     */
    override fun equals(other: Any?): Boolean = other === this ||
        (other is ResourceNotFoundException &&
            message == other.message)

    public inline fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        internal fun correctErrors(): Builder {
            // Turns a missing message into an empty string; build does not call this itself.
            if (message == null) message = ""
            return this
        }
    }
}
