/*
 * Represents the network resource type code, where RADIO_UNIT is the only known code and any other
 * string becomes an SdkUnknown holding that string.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * The type of a network resource.
 */
public sealed class NetworkResourceType {
    public abstract val value: kotlin.String

    public object RadioUnit : NetworkResourceType() {
        override val value: kotlin.String = "RADIO_UNIT"

        override fun toString(): kotlin.String = "RadioUnit"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<NetworkResourceType> = listOf(
            RadioUnit,
        )

        /**
         * A new known code needs both a branch here and an entry in values, or the two will
         * disagree.
         */
        public fun fromValue(`value`: kotlin.String): NetworkResourceType = when (value) {
            "RADIO_UNIT" -> RadioUnit
            else -> SdkUnknown(value)
        }

        public fun values(): List<NetworkResourceType> = values
    }
}
