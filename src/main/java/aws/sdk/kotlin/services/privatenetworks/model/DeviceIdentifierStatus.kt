/*
 * Translates device-identifier status strings into typed cases and back. fromValue picks Active or
 * Inactive for the exact strings "ACTIVE" and "INACTIVE", and wraps any other string in
 * SdkUnknown, so unrecognized statuses survive parsing instead of failing.
 */
package aws.sdk.kotlin.services.privatenetworks.model

/**
 * The status of a device identifier.
 */
public sealed class DeviceIdentifierStatus {
    public abstract val value: kotlin.String

    public object Active : DeviceIdentifierStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Inactive : DeviceIdentifierStatus() {
        override val value: kotlin.String = "INACTIVE"

        override fun toString(): kotlin.String = "Inactive"
    }

    /**
     * Because this is a data class, SdkUnknown("X") equals any other SdkUnknown("X"), while the
     * object cases compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DeviceIdentifierStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<DeviceIdentifierStatus> = listOf(
            Active,
            Inactive,
        )

        public fun fromValue(`value`: kotlin.String): DeviceIdentifierStatus = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        public fun values(): List<DeviceIdentifierStatus> = values
    }
}
