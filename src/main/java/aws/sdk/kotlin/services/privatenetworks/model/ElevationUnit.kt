/*
 * Maps elevation-unit strings to typed cases, where "FEET" is the only known unit and fromValue
 * wraps every other string in SdkUnknown rather than rejecting it.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * The unit used to measure elevation.
 */
public sealed class ElevationUnit {
    public abstract val value: kotlin.String

    public object Feet : ElevationUnit() {
        override val value: kotlin.String = "FEET"

        override fun toString(): kotlin.String = "Feet"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ElevationUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Holds only Feet, so values() has size one and never includes an SdkUnknown.
         */
        private val values: List<ElevationUnit> = listOf(
            Feet,
        )

        public fun fromValue(`value`: kotlin.String): ElevationUnit = when (value) {
            "FEET" -> Feet
            else -> SdkUnknown(value)
        }

        public fun values(): List<ElevationUnit> = values
    }
}
