/*
 * An ElastiCache exception type whose only state is an optional message. The private constructor
 * is reached only through Builder.build. The companion invoke calls build on a fresh Builder, and
 * copy calls it on a Builder seeded from an existing instance. Equality and hashing depend on the
 * message and the exact runtime class alone.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class CacheClusterAlreadyExistsFault private constructor(builder: Builder) : ElastiCacheException() {
    override val message: String? = builder.message

    init {
        // Each instance tags its own error metadata with the client error type, so callers that
        // read the ErrorType attribute classify it as a client error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: CacheClusterAlreadyExistsFault.Builder.() -> kotlin.Unit): CacheClusterAlreadyExistsFault = CacheClusterAlreadyExistsFault.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CacheClusterAlreadyExistsFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance is never equal to this one, even when
        // the messages match.
        if (other == null || this::class != other::class) return false

        other as CacheClusterAlreadyExistsFault

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: CacheClusterAlreadyExistsFault.Builder.() -> kotlin.Unit = {}): CacheClusterAlreadyExistsFault =
        Builder(this).apply(block).build()


    public class Builder {
        public var message: kotlin.String? = null

        public constructor() {
        }

        @PublishedApi
        internal constructor(x: CacheClusterAlreadyExistsFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CacheClusterAlreadyExistsFault = CacheClusterAlreadyExistsFault(this)
    }
}
