/*
 * Converts health status text to and from a fixed set of singleton cases: fromValue maps the exact
 * upper-case strings to Healthy, Initial or Unhealthy, and wraps any other text in SdkUnknown, so
 * value still returns the original string.
 */
package aws.sdk.kotlin.services.privatenetworks.model

public sealed class HealthStatus {
    public abstract val value: String

    public companion object {
        private val values = listOf(Healthy, Initial, Unhealthy)

        /**
         * Matching is case-sensitive, so "healthy" yields SdkUnknown("healthy") rather than
         * Healthy.
         */
        public fun fromValue(`value`: String): HealthStatus = when (value) {
            "INITIAL" -> Initial
            "UNHEALTHY" -> Unhealthy
            "HEALTHY" -> Healthy
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the three known cases; SdkUnknown is never listed.
         */
        public fun values(): List<HealthStatus> = values
    }

    public object Healthy : HealthStatus() {
        override val `value`: String = "HEALTHY"

        override fun toString(): String = "Healthy"
    }

    public object Initial : HealthStatus() {
        override val `value`: String = "INITIAL"

        override fun toString(): String = "Initial"
    }

    public object Unhealthy : HealthStatus() {
        override val `value`: String = "UNHEALTHY"

        override fun toString(): String = "Unhealthy"
    }

    public data class SdkUnknown(override val `value`: String) : HealthStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }
}
