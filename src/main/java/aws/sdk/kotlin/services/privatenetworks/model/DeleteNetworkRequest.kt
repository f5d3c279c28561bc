/*
 * Holds the input for deleting a network: a required network ARN and an optional client token. The
 * companion invoke and copy both fill a Builder and call build. The private constructor then reads
 * the Builder once and rejects a null ARN through requireNotNull. equals, hashCode and toString
 * use both fields.
 */
package aws.sdk.kotlin.services.privatenetworks.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteNetworkRequest private constructor(builder: Builder) {
    /**
     * The ID to include for idempotency.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The Amazon Resource Name (ARN) of the network.
     */
    public val networkArn: String = requireNotNull(builder.networkArn) { "A non-null value must be provided for networkArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DeleteNetworkRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteNetworkRequest(")
        append("clientToken=$clientToken,")
        append("networkArn=$networkArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        // Worked example: a null clientToken gives 0 first, so the hash reduces to
        // networkArn.hashCode().
        result = 31 * result + (networkArn.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required before the fields are compared.
        if (other == null || this::class != other::class) return false

        other as DeleteNetworkRequest

        if (clientToken != other.clientToken) return false
        if (networkArn != other.networkArn) return false

        return true
    }

    /**
     * Re-running build means an edited copy still needs a non-null ARN.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteNetworkRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ID to include for idempotency.
         */
        public var clientToken: String? = null

        /**
         * The Amazon Resource Name (ARN) of the network.
         */
        public var networkArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteNetworkRequest) : this() {
            this.clientToken = x.clientToken
            this.networkArn = x.networkArn
        }

        @PublishedApi
        internal fun build(): DeleteNetworkRequest = DeleteNetworkRequest(this)

        internal fun correctErrors(): Builder {
            // Fills a null ARN with "" so build does not throw.
            if (networkArn == null) networkArn = ""
            return this
        }
    }
}
