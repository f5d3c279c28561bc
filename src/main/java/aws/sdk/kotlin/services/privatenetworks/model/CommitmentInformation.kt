package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Shows the duration of a radio unit's commitment.
 */
public class CommitmentInformation private constructor(builder: Builder) {
    /**
     * The duration and renewal status of the commitment.
     */
    public val commitmentConfiguration: CommitmentConfiguration = requireNotNull(builder.commitmentConfiguration) { "A non-null value must be provided for commitmentConfiguration" }

    /**
     * The date and time that the commitment period ends.
     */
    public val expiresOn: Instant? = builder.expiresOn

    /**
     * The date and time that the commitment period started.
     */
    public val startAt: Instant? = builder.startAt

    /**
     * Both instants print through their own toString and appear as null when unset.
     */
    override fun toString(): String = buildString {
        append("CommitmentInformation(")
        append("commitmentConfiguration=$commitmentConfiguration,")
        append("expiresOn=$expiresOn,")
        append("startAt=$startAt")
        append(")")
    }

    /**
     * Worked case: with both instants null, the hash is 961 times commitmentConfiguration's hash,
     * wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = commitmentConfiguration.hashCode()
        result = 31 * result + (expiresOn?.hashCode() ?: 0)
        result = 31 * result + (startAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CommitmentInformation

        if (commitmentConfiguration != other.commitmentConfiguration) return false
        if (expiresOn != other.expiresOn) return false
        if (startAt != other.startAt) return false

        return true
    }

    /**
     * build runs again on the copy, so block must not leave commitmentConfiguration null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CommitmentInformation = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CommitmentInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The duration and renewal status of the commitment.
         */
        public var commitmentConfiguration: CommitmentConfiguration? = null

        /**
         * The date and time that the commitment period ends.
         */
        public var expiresOn: Instant? = null

        /**
         * The date and time that the commitment period started.
         */
        public var startAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CommitmentInformation) : this() {
            this.commitmentConfiguration = x.commitmentConfiguration
            this.expiresOn = x.expiresOn
            this.startAt = x.startAt
        }

        /**
         * Throws IllegalArgumentException when commitmentConfiguration is unset; expiresOn and
         * startAt may stay null.
         */
        @PublishedApi
        internal fun build(): CommitmentInformation = CommitmentInformation(this)

        /**
         * A missing configuration is replaced by one built from an empty CommitmentConfiguration
         * builder after its own correctErrors, so build here no longer fails on it.
         */
        internal fun correctErrors(): Builder {
            if (commitmentConfiguration == null) commitmentConfiguration = CommitmentConfiguration.Builder().correctErrors().build()
            return this
        }
    }
}
