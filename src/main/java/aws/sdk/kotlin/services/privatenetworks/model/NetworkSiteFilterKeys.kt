/*
 * Models the keys for filtering network sites as a sealed type whose value holds the wire string;
 * fromValue parses strings into it and values lists the known keys.
 */
package aws.sdk.kotlin.services.privatenetworks.model

public sealed class NetworkSiteFilterKeys {
    public abstract val value: kotlin.String

    public object Status : NetworkSiteFilterKeys() {
        override val value: kotlin.String = "STATUS"

        override fun toString(): kotlin.String = "Status"
    }

    /**
     * Keeps any unrecognized key string verbatim, so parsing never fails and value round-trips.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NetworkSiteFilterKeys() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<NetworkSiteFilterKeys> = listOf(
            Status,
        )

        public fun fromValue(`value`: kotlin.String): NetworkSiteFilterKeys = when (value) {
            "STATUS" -> Status
            else -> SdkUnknown(value)
        }

        public fun values(): List<NetworkSiteFilterKeys> = values
    }
}
