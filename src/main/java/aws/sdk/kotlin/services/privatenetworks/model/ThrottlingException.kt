/*
 * Error type for a throttled request, built like the model classes through a Builder whose message
 * is handed to the PrivateNetworksException constructor. At construction the init block marks the
 * error metadata as retryable, as a throttling error and as a client-side error, so code reading
 * those attributes can decide to retry. Equality and hashing depend on the message alone.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request was denied due to request throttling.
 */
public class ThrottlingException private constructor(builder: Builder) : PrivateNetworksException(builder.message) {

    init {
        // These attributes are set in init, so every instance gets them, including those made by
        // copy or a deserializer.
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = true
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ThrottlingException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // message is nullable here; a null message hashes to 0 through Kotlin's nullable hashCode.
        var result = message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean = other === this ||
        (other is ThrottlingException &&
            message == other.message)

    public inline fun copy(block: Builder.() -> Unit = {}): ThrottlingException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ThrottlingException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder {
            // An absent message becomes an empty string before build.
            if (message == null) message = ""
            return this
        }
    }
}
