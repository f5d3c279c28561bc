/*
 * Converts between filter-key wire strings and typed cases. fromValue maps the exact strings
 * "ORDER", "STATUS" and "TRAFFIC_GROUP" to their singleton objects and wraps anything else in
 * SdkUnknown, and each case's value gives back the string to send. values() returns just the three
 * known objects, so SdkUnknown never appears in it.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * A key for filtering device identifiers.
 */
public sealed class DeviceIdentifierFilterKeys {
    public abstract val value: kotlin.String

    public object Order : DeviceIdentifierFilterKeys() {
        override val value: kotlin.String = "ORDER"

        override fun toString(): kotlin.String = "Order"
    }

    public object Status : DeviceIdentifierFilterKeys() {
        override val value: kotlin.String = "STATUS"

        override fun toString(): kotlin.String = "Status"
    }

    public object TrafficGroup : DeviceIdentifierFilterKeys() {
        override val value: kotlin.String = "TRAFFIC_GROUP"

        override fun toString(): kotlin.String = "TrafficGroup"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DeviceIdentifierFilterKeys() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<DeviceIdentifierFilterKeys> = listOf(
            Order,
            Status,
            TrafficGroup,
        )

        /**
         * Matching is case-sensitive, so "status" yields SdkUnknown("status") rather than Status.
         */
        public fun fromValue(`value`: kotlin.String): DeviceIdentifierFilterKeys = when (value) {
            "STATUS" -> Status
            "ORDER" -> Order
            "TRAFFIC_GROUP" -> TrafficGroup
            else -> SdkUnknown(value)
        }

        public fun values(): List<DeviceIdentifierFilterKeys> = values
    }
}
