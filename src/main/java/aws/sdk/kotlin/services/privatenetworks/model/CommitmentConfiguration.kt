/*
 * Holds a radio unit's commitment as two required values: a renewal flag and a length. Building
 * reads both from a Builder and throws IllegalArgumentException when either is still null. The
 * companion invoke starts from an empty Builder, and copy starts from one filled with the current
 * values. correctErrors fills any missing value first, so a later build cannot fail on nulls.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 *  The commitment information for a radio unit.
 */
class CommitmentConfiguration private constructor(builder: Builder) {
    /**
     * Describes whether to automatically renew the radio unit's commitment configuration.
     */
    val automaticRenewal: Boolean = requireNotNull(builder.automaticRenewal) { "A non-null value must be provided for automaticRenewal" }

    /**
     * The length of the commitment for the radio unit.
     */
    val commitmentLength: CommitmentLength = requireNotNull(builder.commitmentLength) { "A non-null value must be provided for commitmentLength" }

    override fun toString(): String = buildString {
        append("CommitmentConfiguration(")
        append("automaticRenewal=$automaticRenewal,")
        append("commitmentLength=$commitmentLength")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the two fields as 31 times the flag's hash plus the length's hash. On the JVM
        // true hashes to 1231, so a renewing configuration starts from 38161 before the length's
        // hash is added.
        var result = automaticRenewal.hashCode()
        result = 31 * result + (commitmentLength.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CommitmentConfiguration

        if (automaticRenewal != other.automaticRenewal) return false
        if (commitmentLength != other.commitmentLength) return false

        return true
    }

    /**
     * With the default empty block the result equals this instance but is a new object. A block
     * that sets a field to null makes build throw.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CommitmentConfiguration = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CommitmentConfiguration = Builder().apply(block).build()
    }

    /**
     * A builder for [CommitmentConfiguration]
     */
    @SdkDsl
    class Builder {
        /**
         * Describes whether to automatically renew the radio unit's commitment configuration.
         */
        var automaticRenewal: Boolean? = null

        /**
         * The length of the commitment for the radio unit.
         */
        var commitmentLength: CommitmentLength? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CommitmentConfiguration) : this() {
            this.automaticRenewal = x.automaticRenewal
            this.commitmentLength = x.commitmentLength
        }

        @PublishedApi
        internal fun build(): CommitmentConfiguration = CommitmentConfiguration(this)

        internal fun correctErrors(): Builder {
            // A missing renewal flag becomes false, and a missing length becomes an SdkUnknown
            // value carrying a fixed message rather than a real length.
            if (automaticRenewal == null) automaticRenewal = false
            if (commitmentLength == null) commitmentLength = CommitmentLength.SdkUnknown("no value provided")
            return this
        }
    }
}
