/*
 * Holds the parameters for listing the device identifiers of one network, optionally filtered and
 * paged. Callers fill a Builder through invoke or copy, and build passes it to the private
 * constructor. The constructor copies each field and requires networkArn to be set, while the
 * other three may stay null. Equality and hashing cover all four fields.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDeviceIdentifiersRequest private constructor(builder: Builder) {
    /**
     * Maps each filter key to a list of strings; null when no filters were set.
     */
    public val filters: Map<DeviceIdentifierFilterKeys, List<String>>? = builder.filters

    /**
     * The maximum number of items to be retrieved in a single page.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The Amazon Resource Name (ARN) of a network.
     */
    public val networkArn: String = requireNotNull(builder.networkArn) { "A non-null value must be provided for networkArn" }

    /**
     * A token to start the list.
     */
    public val startToken: String? = builder.startToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListDeviceIdentifiersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDeviceIdentifiersRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("networkArn=$networkArn,")
        append("startToken=$startToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked example: with only networkArn set, the steps give 0, 0, h, then 31*h, where h is
        // networkArn.hashCode().
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (networkArn.hashCode())
        result = 31 * result + (startToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean = other === this ||
        (other is ListDeviceIdentifiersRequest &&
            filters == other.filters &&
            maxResults == other.maxResults &&
            networkArn == other.networkArn &&
            startToken == other.startToken)

    /**
     * Copies all four fields into a new Builder; a block that sets networkArn to null makes build
     * fail.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListDeviceIdentifiersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: Map<DeviceIdentifierFilterKeys, List<String>>? = null

        /**
         * The maximum number of items to be retrieved in a single page.
         */
        public var maxResults: Int? = null

        /**
         * The Amazon Resource Name (ARN) of a network.
         */
        public var networkArn: String? = null

        /**
         * A token to start the list.
         */
        public var startToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListDeviceIdentifiersRequest) : this() {
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.networkArn = x.networkArn
            this.startToken = x.startToken
        }

        // Throws IllegalArgumentException from the constructor when networkArn is still null.
        @PublishedApi
        internal fun build(): ListDeviceIdentifiersRequest = ListDeviceIdentifiersRequest(this)

        // Gives a null networkArn an empty string so that a later build passes the non-null check;
        // the other fields are left as they are.
        internal fun correctErrors(): Builder {
            if (networkArn == null) networkArn = ""
            return this
        }
    }
}
