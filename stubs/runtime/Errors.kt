// Stand-in for the runtime that the library's files import (aws.smithy.kotlin.runtime): the DSL
// marker and the service exception with its typed error metadata. Only what the library calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * A typed key into [Attributes].
 */
public class AttributeKey<T : Any>(public val name: String)

/**
 * A mutable map from typed keys to values.
 */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    /**
     * A key that was never set gives null in this stub, unlike the runtime's get, which throws.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

public open class ErrorMetadata {
    public val attributes: Attributes = Attributes()

    public companion object {
        public val Retryable: AttributeKey<Boolean> = AttributeKey("Retryable")
        public val ThrottlingError: AttributeKey<Boolean> = AttributeKey("ThrottlingError")
    }
}

public open class ServiceErrorMetadata : ErrorMetadata() {
    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

/**
 * Base of the errors a service returns; what the service said about the error is kept in
 * [sdkErrorMetadata].
 */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
