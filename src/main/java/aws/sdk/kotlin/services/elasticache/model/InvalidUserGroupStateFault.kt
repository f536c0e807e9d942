package aws.sdk.kotlin.services.elasticache.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The user group is in a state that does not allow the change.
 */
public class InvalidUserGroupStateFault private constructor(builder: Builder) : ElastiCacheException() {
    /**
     * Null when the error body had no Message element.
     */
    override val message: kotlin.String? = builder.message

    init {
        // Classifies the fault as a client error in its metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): InvalidUserGroupStateFault = InvalidUserGroupStateFault(this)
    }
}
