/*
 * Holds the result of deactivating a device identifier: one optional identifier record. It has no
 * required field, so build never throws. equals, hashCode and toString all depend on that single
 * field alone.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeactivateDeviceIdentifierResponse private constructor(builder: Builder) {
    /**
     * The deactivated device identifier.
     */
    public val deviceIdentifier: DeviceIdentifier? = builder.deviceIdentifier

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeactivateDeviceIdentifierResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeactivateDeviceIdentifierResponse(")
        append("deviceIdentifier=$deviceIdentifier")
        append(")")
    }

    override fun hashCode(): Int {
        // A null identifier gives 0; otherwise the result is the identifier's own hash.
        var result = deviceIdentifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeactivateDeviceIdentifierResponse

        if (deviceIdentifier != other.deviceIdentifier) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeactivateDeviceIdentifierResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The deactivated device identifier.
         */
        public var deviceIdentifier: DeviceIdentifier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeactivateDeviceIdentifierResponse) : this() {
            this.deviceIdentifier = x.deviceIdentifier
        }

        @PublishedApi
        internal fun build(): DeactivateDeviceIdentifierResponse = DeactivateDeviceIdentifierResponse(this)

        // The single field is optional, so the Builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
