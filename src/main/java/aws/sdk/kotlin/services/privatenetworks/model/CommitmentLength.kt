/*
 * Maps the three commitment lengths between wire strings and singleton objects. SdkUnknown keeps
 * any string it does not recognise. value holds the wire form and toString holds the Kotlin name.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * The length of a radio unit commitment.
 */
public sealed class CommitmentLength {
    public abstract val value: kotlin.String

    public object OneYear : CommitmentLength() {
        override val value: kotlin.String = "ONE_YEAR"

        override fun toString(): kotlin.String = "OneYear"
    }

    public object SixtyDays : CommitmentLength() {
        override val value: kotlin.String = "SIXTY_DAYS"

        override fun toString(): kotlin.String = "SixtyDays"
    }

    public object ThreeYears : CommitmentLength() {
        override val value: kotlin.String = "THREE_YEARS"

        override fun toString(): kotlin.String = "ThreeYears"
    }

    public data class SdkUnknown(override val value: kotlin.String) : CommitmentLength() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<CommitmentLength> = listOf(
            OneYear,
            SixtyDays,
            ThreeYears,
        )

        /**
         * Worked example: "SIXTY_DAYS" gives SixtyDays, whose value is "SIXTY_DAYS" again.
         * "sixty_days" misses every branch and becomes SdkUnknown("sixty_days").
         */
        public fun fromValue(`value`: kotlin.String): CommitmentLength = when (value) {
            "SIXTY_DAYS" -> SixtyDays
            "ONE_YEAR" -> OneYear
            "THREE_YEARS" -> ThreeYears
            else -> SdkUnknown(value)
        }

        /**
         * Returns the known cases only, in the order of the private values list.
         */
        public fun values(): List<CommitmentLength> = values
    }
}
