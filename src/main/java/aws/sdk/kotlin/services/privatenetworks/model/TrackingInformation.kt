/*
 * Immutable model holding one optional tracking number, built only through its Builder via the
 * companion invoke or copy. No field is required, so build never throws and correctErrors leaves
 * the builder unchanged. A null number prints as null, hashes to 0 and is equal only to another
 * null number.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Package tracking information.
 */
public class TrackingInformation private constructor(builder: Builder) {
    /**
     * The tracking number of the shipment.
     */
    public val trackingNumber: String? = builder.trackingNumber

    override fun toString(): String = buildString {
        append("TrackingInformation(")
        append("trackingNumber=$trackingNumber")
        append(")")
    }

    override fun hashCode(): Int {
        // A missing tracking number contributes 0, consistent with equals treating two null
        // numbers as equal.
        var result = trackingNumber?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, not just a supertype.
        if (other == null || this::class != other::class) return false

        other as TrackingInformation

        if (trackingNumber != other.trackingNumber) return false

        return true
    }

    /**
     * Fields are copied into a new Builder before the block runs, so the block sees the current
     * tracking number and may overwrite or clear it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): TrackingInformation = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TrackingInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The tracking number of the shipment.
         */
        public var trackingNumber: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TrackingInformation) : this() {
            this.trackingNumber = x.trackingNumber
        }

        @PublishedApi
        internal fun build(): TrackingInformation = TrackingInformation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
