/*
 * Maps elevation-reference strings to typed cases. fromValue returns Agl for "AGL", Amsl for
 * "AMSL" and SdkUnknown carrying the raw text for anything else, and value holds the string to
 * send back. values() lists only Agl and Amsl.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * The reference point from which elevation is measured.
 */
public sealed class ElevationReference {
    public abstract val value: kotlin.String

    public object Agl : ElevationReference() {
        override val value: kotlin.String = "AGL"

        override fun toString(): kotlin.String = "Agl"
    }

    public object Amsl : ElevationReference() {
        override val value: kotlin.String = "AMSL"

        override fun toString(): kotlin.String = "Amsl"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ElevationReference() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<ElevationReference> = listOf(
            Agl,
            Amsl,
        )

        /**
         * A lowercase string such as "agl" falls to the else branch and becomes SdkUnknown("agl").
         */
        public fun fromValue(`value`: kotlin.String): ElevationReference = when (value) {
            "AGL" -> Agl
            "AMSL" -> Amsl
            else -> SdkUnknown(value)
        }

        public fun values(): List<ElevationReference> = values
    }
}
