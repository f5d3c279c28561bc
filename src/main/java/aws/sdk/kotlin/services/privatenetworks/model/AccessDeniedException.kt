/*
 * A client error that carries only an optional message. A DSL Builder collects the message, and
 * the private constructor passes it up to PrivateNetworksException. Each instance marks its own
 * error metadata as a client error. Equality and hashing use only the message, and copy rebuilds
 * the exception from a Builder seeded with the current message.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You do not have permission to perform this operation.
 */
public class AccessDeniedException private constructor(builder: Builder) : PrivateNetworksException(builder.message) {

    init {
        // Runs for every instance however it was built, so each one reports ErrorType Client in
        // its metadata attributes.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0 through Kotlin's nullable hashCode, so two message-less
        // exceptions share a hash.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = other === this ||
        (other is AccessDeniedException &&
            message == other.message)

    public inline fun copy(block: Builder.() -> Unit = {}): AccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessDeniedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder {
            // After this runs, message holds "" instead of null. A message that was already set is
            // left as it is.
            if (message == null) message = ""
            return this
        }
    }
}
