package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a position.
 */
public class Position private constructor(builder: Builder) {
    /**
     * The elevation of the equipment at this position.
     */
    public val elevation: Double? = builder.elevation

    /**
     * The reference point from which elevation is measured.
     */
    public val elevationReference: ElevationReference? = builder.elevationReference

    /**
     * The units used to measure the elevation of the position.
     */
    public val elevationUnit: ElevationUnit? = builder.elevationUnit

    /**
     * The latitude of the position.
     */
    public val latitude: Double? = builder.latitude

    /**
     * The longitude of the position.
     */
    public val longitude: Double? = builder.longitude

    override fun toString(): String = buildString {
        append("Position(")
        append("elevation=$elevation,")
        append("elevationReference=$elevationReference,")
        append("elevationUnit=$elevationUnit,")
        append("latitude=$latitude,")
        append("longitude=$longitude")
        append(")")
    }

    override fun hashCode(): Int {
        // The doubles hash through Double.hashCode, and a null field contributes 0. The field
        // order matches equals.
        var result = elevation?.hashCode() ?: 0
        result = 31 * result + (elevationReference?.hashCode() ?: 0)
        result = 31 * result + (elevationUnit?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Position

        // The properties are typed Double?, so these comparisons follow IEEE 754. A NaN coordinate
        // therefore makes equals false for any other instance, even an exact copy.
        if (elevation != other.elevation) return false
        if (elevationReference != other.elevationReference) return false
        if (elevationUnit != other.elevationUnit) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    /**
     * All fields are optional, so copy never fails. Values left untouched in block carry over as
     * they are.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Position = Builder(this).apply(block).build()

    public companion object {
        // No field is required and no range is checked here. Latitude and longitude can be missing
        // or outside any valid range.
        public inline operator fun invoke(block: Builder.() -> Unit): Position = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The elevation of the equipment at this position.
         */
        public var elevation: Double? = null

        /**
         * The reference point from which elevation is measured.
         */
        public var elevationReference: ElevationReference? = null

        /**
         * The units used to measure the elevation of the position.
         */
        public var elevationUnit: ElevationUnit? = null

        /**
         * The latitude of the position.
         */
        public var latitude: Double? = null

        /**
         * The longitude of the position.
         */
        public var longitude: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Position) : this() {
            this.elevation = x.elevation
            this.elevationReference = x.elevationReference
            this.elevationUnit = x.elevationUnit
            this.latitude = x.latitude
            this.longitude = x.longitude
        }

        @PublishedApi
        internal fun build(): Position = Position(this)

        /**
         * Nothing is required, so no defaults are filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
