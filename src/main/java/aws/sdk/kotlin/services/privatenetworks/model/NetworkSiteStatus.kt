/*
 * Represents a network site's status as a sealed type: five singleton objects for the known states
 * plus SdkUnknown for anything else, each carrying its wire string in value. fromValue converts a
 * received string into one of these, and values lists the five known states.
 */
package aws.sdk.kotlin.services.privatenetworks.model

public sealed class NetworkSiteStatus {
    public abstract val value: kotlin.String

    /**
     * The network site is ready.
     */
    public object Available : NetworkSiteStatus() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }

    /**
     * The network site is created.
     */
    public object Created : NetworkSiteStatus() {
        override val value: kotlin.String = "CREATED"

        override fun toString(): kotlin.String = "Created"
    }

    /**
     * The network site is deleted.
     */
    public object Deleted : NetworkSiteStatus() {
        override val value: kotlin.String = "DELETED"

        override fun toString(): kotlin.String = "Deleted"
    }

    /**
     * The network site is being deprovisioned.
     */
    public object Deprovisioning : NetworkSiteStatus() {
        override val value: kotlin.String = "DEPROVISIONING"

        override fun toString(): kotlin.String = "Deprovisioning"
    }

    /**
     * The network site is being provisioned.
     */
    public object Provisioning : NetworkSiteStatus() {
        override val value: kotlin.String = "PROVISIONING"

        override fun toString(): kotlin.String = "Provisioning"
    }

    /**
     * Holds an unrecognized status string as it is; because this is a data class, two instances
     * with the same value are equal, e.g. fromValue("PAUSED") == SdkUnknown("PAUSED").
     */
    public data class SdkUnknown(override val value: kotlin.String) : NetworkSiteStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<NetworkSiteStatus> = listOf(
            Available,
            Created,
            Deleted,
            Deprovisioning,
            Provisioning,
        )

        /**
         * Matching is exact and case-sensitive, so "available" does not map to Available and
         * instead yields SdkUnknown("available").
         */
        public fun fromValue(`value`: kotlin.String): NetworkSiteStatus = when (value) {
            "DELETED" -> Deleted
            "PROVISIONING" -> Provisioning
            "DEPROVISIONING" -> Deprovisioning
            "CREATED" -> Created
            "AVAILABLE" -> Available
            else -> SdkUnknown(value)
        }

        /**
         * Excludes SdkUnknown, so callers see only the five known states.
         */
        public fun values(): List<NetworkSiteStatus> = values
    }
}
