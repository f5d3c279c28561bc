/*
 * Holds the immutable result of fetching a device identifier: an optional identifier and an
 * optional tag map, both read from a Builder when build() runs. Instances come from the companion
 * invoke or from copy, each of which fills a Builder with a lambda and then builds. Equality,
 * hashing and printing all take both fields into account.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDeviceIdentifierResponse private constructor(builder: Builder) {
    /**
     * The device identifier.
     */
    public val deviceIdentifier: DeviceIdentifier? = builder.deviceIdentifier

    /**
     * The tags on the device identifier.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GetDeviceIdentifierResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDeviceIdentifierResponse(")
        append("deviceIdentifier=$deviceIdentifier,")
        // Tags are never printed, so logging this object shows only the identifier.
        append("tags=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deviceIdentifier?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeviceIdentifierResponse

        if (deviceIdentifier != other.deviceIdentifier) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a Builder holding this instance's values, so the block changes only the fields
     * it sets. The tags map is passed by reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetDeviceIdentifierResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The device identifier.
         */
        public var deviceIdentifier: DeviceIdentifier? = null

        /**
         * The tags on the device identifier.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDeviceIdentifierResponse) : this() {
            this.deviceIdentifier = x.deviceIdentifier
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): GetDeviceIdentifierResponse = GetDeviceIdentifierResponse(this)

        // Returns the builder unchanged, since neither field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
