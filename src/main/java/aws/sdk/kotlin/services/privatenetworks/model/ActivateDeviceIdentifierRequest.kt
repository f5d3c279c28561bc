/*
 * Holds the input for activating a device identifier: a required ARN and an optional client token.
 * Callers fill a mutable Builder through the companion invoke or copy. build then hands that
 * Builder to the private constructor, which reads each field once into a val, so later Builder
 * changes do not reach the built object. The constructor enforces the ARN, and equals, hashCode
 * and toString cover both fields.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivateDeviceIdentifierRequest private constructor(builder: Builder) {
    /**
     * The ID to include for idempotency.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The Amazon Resource Name (ARN) of the device identifier.
     */
    public val deviceIdentifierArn: String = requireNotNull(builder.deviceIdentifierArn) { "A non-null value must be provided for deviceIdentifierArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActivateDeviceIdentifierRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivateDeviceIdentifierRequest(")
        append("clientToken=$clientToken,")
        append("deviceIdentifierArn=$deviceIdentifierArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example: with no clientToken the hash starts at 0, so the result is 31*0 plus the
        // ARN's hash, which is just the ARN's hash.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (deviceIdentifierArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly before the fields are compared one by one.
        if (other == null || this::class != other::class) return false

        other as ActivateDeviceIdentifierRequest

        if (clientToken != other.clientToken) return false
        if (deviceIdentifierArn != other.deviceIdentifierArn) return false

        return true
    }

    /**
     * Seeds a Builder with both current values and lets the block override them. It then builds
     * again, so the copy goes through the same non-null ARN check.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ActivateDeviceIdentifierRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID to include for idempotency.
         */
        public var clientToken: String? = null

        /**
         * The Amazon Resource Name (ARN) of the device identifier.
         */
        public var deviceIdentifierArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActivateDeviceIdentifierRequest) : this() {
            this.clientToken = x.clientToken
            this.deviceIdentifierArn = x.deviceIdentifierArn
        }

        @PublishedApi
        internal fun build(): ActivateDeviceIdentifierRequest = ActivateDeviceIdentifierRequest(this)

        internal fun correctErrors(): Builder {
            // Puts "" in place of a missing ARN so that build's requireNotNull does not throw. The
            // empty ARN is then kept as it is.
            if (deviceIdentifierArn == null) deviceIdentifierArn = ""
            return this
        }
    }
}
