/*
 * Represents the keys that network resources can be filtered by, as a sealed hierarchy with one
 * singleton per known code and an SdkUnknown wrapper for any other string.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * A key for filtering network resources.
 */
public sealed class NetworkResourceFilterKeys {
    public abstract val value: kotlin.String

    public object Order : NetworkResourceFilterKeys() {
        override val value: kotlin.String = "ORDER"

        override fun toString(): kotlin.String = "Order"
    }

    public object Status : NetworkResourceFilterKeys() {
        override val value: kotlin.String = "STATUS"

        override fun toString(): kotlin.String = "Status"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NetworkResourceFilterKeys() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<NetworkResourceFilterKeys> = listOf(
            Order,
            Status,
        )

        /**
         * Any string other than the two exact codes falls through to SdkUnknown, so this never
         * throws, and value returns the input unchanged.
         */
        public fun fromValue(`value`: kotlin.String): NetworkResourceFilterKeys = when (value) {
            "ORDER" -> Order
            "STATUS" -> Status
            else -> SdkUnknown(value)
        }

        public fun values(): List<NetworkResourceFilterKeys> = values
    }
}
