/*
 * Maps the status codes of a network onto five singleton cases plus an SdkUnknown fallback.
 * fromValue converts an exact, case-sensitive wire string to its case, value converts back, and
 * values lists the five known cases without SdkUnknown.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * The status of a network.
 */
public sealed class NetworkStatus {
    public abstract val value: kotlin.String

    public object Available : NetworkStatus() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }

    public object Created : NetworkStatus() {
        override val value: kotlin.String = "CREATED"

        override fun toString(): kotlin.String = "Created"
    }

    public object Deleted : NetworkStatus() {
        override val value: kotlin.String = "DELETED"

        override fun toString(): kotlin.String = "Deleted"
    }

    public object Deprovisioning : NetworkStatus() {
        override val value: kotlin.String = "DEPROVISIONING"

        override fun toString(): kotlin.String = "Deprovisioning"
    }

    public object Provisioning : NetworkStatus() {
        override val value: kotlin.String = "PROVISIONING"

        override fun toString(): kotlin.String = "Provisioning"
    }

    /**
     * Keeps an unrecognized status code so that it round-trips: fromValue("X").value is "X", and
     * toString prints "SdkUnknown(X)".
     */
    public data class SdkUnknown(override val value: kotlin.String) : NetworkStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each singleton listed here must also have a branch in fromValue; a case missing from the
         * when would parse as SdkUnknown even though it appears in values.
         */
        private val values: List<NetworkStatus> = listOf(
            Available,
            Created,
            Deleted,
            Deprovisioning,
            Provisioning,
        )

        public fun fromValue(`value`: kotlin.String): NetworkStatus = when (value) {
            "CREATED" -> Created
            "PROVISIONING" -> Provisioning
            "AVAILABLE" -> Available
            "DEPROVISIONING" -> Deprovisioning
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        public fun values(): List<NetworkStatus> = values
    }
}
