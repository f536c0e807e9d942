/*
 * Builder-made fault for an unknown user group ID. It exposes the builder's message and, on
 * construction, records in its error metadata that the client is at fault.
 */
package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * No user group has the given ID.
 */
public class UserGroupNotFoundFault private constructor(builder: Builder) : ElastiCacheException() {
    override val message: kotlin.String? = builder.message

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): UserGroupNotFoundFault = UserGroupNotFoundFault(this)
    }
}
