/*
 * Represents a service exception that carries only an optional message and marks itself as a
 * client-side error. The private constructor takes the message from a Builder. The init block then
 * records ErrorType.Client in the inherited sdkErrorMetadata attributes, so every instance,
 * whether it comes from invoke or copy, carries that tag. Equality and hashing use only the
 * message, not the metadata.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request cannot be processed because it would cause the resource to have more than the allowed number of nodes in
 * an Amazon ElastiCache cluster.
 */
public class ClusterQuotaForCustomerExceededFault private constructor(builder: Builder) : ElastiCacheException() {
    override val message: kotlin.String? = builder.message

    init {
        // This runs for each construction, so copies set the Client tag again on their own
        // metadata instead of relying on the source's.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ClusterQuotaForCustomerExceededFault = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ClusterQuotaForCustomerExceededFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClusterQuotaForCustomerExceededFault

        // Two faults with the same message compare equal even when their stack traces or error
        // metadata differ.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ClusterQuotaForCustomerExceededFault = Builder(this).apply(block).build()

    public class Builder {
        public var message: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ClusterQuotaForCustomerExceededFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ClusterQuotaForCustomerExceededFault = ClusterQuotaForCustomerExceededFault(this)
    }
}
