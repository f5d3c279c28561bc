/*
 * Maps the three order acknowledgement statuses between wire strings and singleton objects. Any
 * other string is kept as SdkUnknown instead of failing. Each case holds its wire form in value,
 * while toString prints the Kotlin name. Pass value, not toString, to fromValue to get the same
 * case back.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * The acknowledgement status of an order.
 */
public sealed class AcknowledgmentStatus {
    public abstract val value: kotlin.String

    public object Acknowledged : AcknowledgmentStatus() {
        override val value: kotlin.String = "ACKNOWLEDGED"

        override fun toString(): kotlin.String = "Acknowledged"
    }

    public object Acknowledging : AcknowledgmentStatus() {
        override val value: kotlin.String = "ACKNOWLEDGING"

        override fun toString(): kotlin.String = "Acknowledging"
    }

    public object Unacknowledged : AcknowledgmentStatus() {
        override val value: kotlin.String = "UNACKNOWLEDGED"

        override fun toString(): kotlin.String = "Unacknowledged"
    }

    /**
     * This is a data class, so two SdkUnknown instances that hold the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AcknowledgmentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<AcknowledgmentStatus> = listOf(
            Acknowledged,
            Acknowledging,
            Unacknowledged,
        )

        /**
         * The match is case-sensitive: "ACKNOWLEDGED" gives Acknowledged, but "acknowledged" gives
         * SdkUnknown("acknowledged").
         */
        public fun fromValue(`value`: kotlin.String): AcknowledgmentStatus = when (value) {
            "ACKNOWLEDGING" -> Acknowledging
            "ACKNOWLEDGED" -> Acknowledged
            "UNACKNOWLEDGED" -> Unacknowledged
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known cases; SdkUnknown never appears here.
         */
        public fun values(): List<AcknowledgmentStatus> = values
    }
}
