package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error the cache service returns to this client.
 */
public open class ElastiCacheException : ServiceException {
    /**
     * Used by the subclasses, which supply their text by overriding message instead.
     */
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
