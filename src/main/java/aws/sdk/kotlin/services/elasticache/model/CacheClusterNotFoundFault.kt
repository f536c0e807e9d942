/*
 * Defines another ElastiCache exception whose sole state is a nullable message, and which flags
 * itself as a client error when constructed. The private constructor is reached only through
 * Builder.build. The companion invoke uses it for fresh builds, and copy uses it after seeding a
 * Builder from an existing fault.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class CacheClusterNotFoundFault private constructor(builder: Builder) : ElastiCacheException() {
    override val message: String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: CacheClusterNotFoundFault.Builder.() -> kotlin.Unit): CacheClusterNotFoundFault = CacheClusterNotFoundFault.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CacheClusterNotFoundFault(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which stays consistent with equals, where two null messages
        // compare equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CacheClusterNotFoundFault

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: CacheClusterNotFoundFault.Builder.() -> kotlin.Unit = {}): CacheClusterNotFoundFault =
        Builder(this).apply(block).build()


    public class Builder {
        public var message: kotlin.String? = null

        public constructor() {
        }

        // This constructor is marked @PublishedApi so that the public inline copy, whose body is
        // inlined into callers, is allowed to call it even though it is internal.
        @PublishedApi
        internal constructor(x: CacheClusterNotFoundFault) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): CacheClusterNotFoundFault = CacheClusterNotFoundFault(this)
    }
}
