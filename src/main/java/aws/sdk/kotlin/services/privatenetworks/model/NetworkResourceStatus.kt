/*
 * Decodes and represents the lifecycle status codes of a network resource. Nine singletons hold
 * the known wire strings, and each one's toString prints the Kotlin name instead of the code.
 * SdkUnknown keeps any unrecognized code verbatim. fromValue turns a wire string into a case and
 * values returns the known cases, so callers can compare against the singletons and still handle
 * other codes through SdkUnknown.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * The status of a network resource.
 */
public sealed class NetworkResourceStatus {
    /**
     * The wire string for this status; for SdkUnknown it is whatever string was passed to
     * fromValue or to the constructor.
     */
    public abstract val value: kotlin.String

    public object Available : NetworkResourceStatus() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }

    public object CreatingShippingLabel : NetworkResourceStatus() {
        override val value: kotlin.String = "CREATING_SHIPPING_LABEL"

        override fun toString(): kotlin.String = "CreatingShippingLabel"
    }

    public object Deleted : NetworkResourceStatus() {
        override val value: kotlin.String = "DELETED"

        override fun toString(): kotlin.String = "Deleted"
    }

    public object Deleting : NetworkResourceStatus() {
        override val value: kotlin.String = "DELETING"

        override fun toString(): kotlin.String = "Deleting"
    }

    public object Pending : NetworkResourceStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object PendingReturn : NetworkResourceStatus() {
        override val value: kotlin.String = "PENDING_RETURN"

        override fun toString(): kotlin.String = "PendingReturn"
    }

    public object Provisioned : NetworkResourceStatus() {
        override val value: kotlin.String = "PROVISIONED"

        override fun toString(): kotlin.String = "Provisioned"
    }

    public object Provisioning : NetworkResourceStatus() {
        override val value: kotlin.String = "PROVISIONING"

        override fun toString(): kotlin.String = "Provisioning"
    }

    public object Shipped : NetworkResourceStatus() {
        override val value: kotlin.String = "SHIPPED"

        override fun toString(): kotlin.String = "Shipped"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkResourceStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lists the known statuses in alphabetical order of their names, which differs from the
         * branch order in fromValue; neither order affects results. SdkUnknown is never in this
         * list.
         */
        private val values: List<NetworkResourceStatus> = listOf(
            Available,
            CreatingShippingLabel,
            Deleted,
            Deleting,
            Pending,
            PendingReturn,
            Provisioned,
            Provisioning,
            Shipped,
        )

        /**
         * Example: fromValue("PENDING_RETURN") returns the PendingReturn singleton, whose value is
         * "PENDING_RETURN" and whose toString is "PendingReturn"; fromValue("RETURNED") returns
         * SdkUnknown("RETURNED").
         */
        public fun fromValue(`value`: kotlin.String): NetworkResourceStatus = when (value) {
            "PENDING" -> Pending
            "SHIPPED" -> Shipped
            "PROVISIONING" -> Provisioning
            "PROVISIONED" -> Provisioned
            "AVAILABLE" -> Available
            "DELETING" -> Deleting
            "PENDING_RETURN" -> PendingReturn
            "DELETED" -> Deleted
            "CREATING_SHIPPING_LABEL" -> CreatingShippingLabel
            else -> SdkUnknown(value)
        }

        public fun values(): List<NetworkResourceStatus> = values
    }
}
