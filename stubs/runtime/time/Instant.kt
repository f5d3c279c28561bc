// Stand-in for the runtime that the library's files import (aws.smithy.kotlin.runtime.time): a
// point in time read from and written as ISO-8601 text.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime

public enum class TimestampFormat { ISO_8601 }

public class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    override fun hashCode(): Int = value.hashCode()

    /**
     * ISO-8601 in UTC, for example 2024-01-02T03:04:05Z.
     */
    override fun toString(): String = value.toString()

    public companion object {
        /**
         * Parses an ISO-8601 date-time with a zone offset, such as 2024-01-02T03:04:05.5+01:00.
         */
        public fun fromIso8601(ts: String): Instant = Instant(OffsetDateTime.parse(ts).toInstant())
    }
}
