/*
 * Error type for a request that failed validation, built through a Builder whose message goes to
 * the PrivateNetworksException constructor. Its init block only marks the error as client-side; no
 * retry or throttling attribute is set. Equality and hashing depend on the message alone.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request failed validation.
 */
public class ValidationException private constructor(builder: Builder) : PrivateNetworksException(builder.message) {

    init {
        // Runs on every construction, so copies and deserialized instances carry the same client
        // error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0 through Kotlin's nullable hashCode.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = other === this ||
        (other is ValidationException &&
            message == other.message)

    public inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            // Only the message is carried over; the error metadata is set again by init in the new
            // instance.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            // An absent message becomes an empty string so the built exception has a non-null
            // message.
            if (message == null) message = ""
            return this
        }
    }
}
