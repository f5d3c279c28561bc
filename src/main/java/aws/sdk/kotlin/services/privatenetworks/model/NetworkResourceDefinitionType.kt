/*
 * Models the closed set of string codes for network resource definition types. Two singleton
 * objects carry the known codes, and SdkUnknown wraps any other string, so unrecognized codes
 * still parse and keep their raw text. The companion's fromValue maps a code string to a case, and
 * values lists only the known singletons.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * The type of a network resource definition.
 */
public sealed class NetworkResourceDefinitionType {
    public abstract val value: kotlin.String

    public object DeviceIdentifier : NetworkResourceDefinitionType() {
        override val value: kotlin.String = "DEVICE_IDENTIFIER"

        override fun toString(): kotlin.String = "DeviceIdentifier"
    }

    public object RadioUnit : NetworkResourceDefinitionType() {
        override val value: kotlin.String = "RADIO_UNIT"

        override fun toString(): kotlin.String = "RadioUnit"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkResourceDefinitionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<NetworkResourceDefinitionType> = listOf(
            DeviceIdentifier,
            RadioUnit,
        )

        /**
         * Matching is exact and case-sensitive, so "radio_unit" yields SdkUnknown("radio_unit")
         * rather than RadioUnit.
         */
        public fun fromValue(`value`: kotlin.String): NetworkResourceDefinitionType = when (value) {
            "RADIO_UNIT" -> RadioUnit
            "DEVICE_IDENTIFIER" -> DeviceIdentifier
            else -> SdkUnknown(value)
        }

        public fun values(): List<NetworkResourceDefinitionType> = values
    }
}
