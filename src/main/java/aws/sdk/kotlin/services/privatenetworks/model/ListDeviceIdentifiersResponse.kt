/*
 * Holds one page of device identifiers plus an optional continuation token. Instances come only
 * through the nested Builder: the companion invoke or copy runs a configuration block on a fresh
 * or pre-filled Builder. build then hands that builder to the private constructor, which reads
 * each field once, so an instance can be built with nothing set.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDeviceIdentifiersResponse private constructor(builder: Builder) {
    public val deviceIdentifiers: List<DeviceIdentifier>? = builder.deviceIdentifiers
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ListDeviceIdentifiersResponse(")
        append("deviceIdentifiers=$deviceIdentifiers,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with both fields null hashes to 31 * 0 + 0 = 0.
        var result = deviceIdentifiers?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDeviceIdentifiersResponse

        if (deviceIdentifiers != other.deviceIdentifiers) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The Builder starts pre-filled with this instance's values, so the block only sets what
     * changes and this instance stays as it is.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListDeviceIdentifiersResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDeviceIdentifiersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deviceIdentifiers: List<DeviceIdentifier>? = null
        public var nextToken: String? = null

        @PublishedApi internal constructor()
        @PublishedApi internal constructor(x: ListDeviceIdentifiersResponse) : this() {
            this.deviceIdentifiers = x.deviceIdentifiers
            this.nextToken = x.nextToken
        }

        @PublishedApi internal fun build(): ListDeviceIdentifiersResponse = ListDeviceIdentifiersResponse(this)
        /**
         * Makes no changes, since neither field here is required.
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
