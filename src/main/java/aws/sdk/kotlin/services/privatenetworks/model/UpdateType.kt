/*
 * Maps the update type strings to a closed set of singleton objects. SdkUnknown keeps any other
 * string unchanged, so unrecognized values still round-trip through value.
 */
package aws.sdk.kotlin.services.privatenetworks.model

public sealed class UpdateType {
    public abstract val value: kotlin.String

    public companion object {
        private val values: List<UpdateType> = listOf(
            Commitment,
            Replace,
            Return
            )

        /**
         * Matching is exact and case-sensitive: "REPLACE" gives Replace, while "replace" gives
         * SdkUnknown("replace").
         */
        public fun fromValue(`value`: kotlin.String): UpdateType = when (value) {
            "RETURN" -> Return
            "COMMITMENT" -> Commitment
            "REPLACE" -> Replace
            else -> UpdateType.SdkUnknown(value)
        }
        /**
         * Lists only the three known objects; SdkUnknown instances are never included.
         */
        public fun values(): List<UpdateType> = values
    }

    public object Commitment : UpdateType() {
        override val value: kotlin.String
            get() = "COMMITMENT"

        override fun toString(): kotlin.String = "Commitment"
    }

    public object Replace : UpdateType() {
        override val value: kotlin.String
            get() = "REPLACE"

        override fun toString(): kotlin.String = "Replace"
    }

    public object Return : UpdateType() {
        override val value: kotlin.String
            get() = "RETURN"

        override fun toString(): kotlin.String = "Return"
    }

    public data class SdkUnknown(override val value: kotlin.String) : UpdateType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }
}
