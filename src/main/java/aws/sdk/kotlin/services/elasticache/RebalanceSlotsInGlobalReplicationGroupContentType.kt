package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the Content-Type header value to 'application/x-www-form-urlencoded' if it was not set previously.
 */
internal object RebalanceSlotsInGlobalReplicationGroupContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // Missing header gets form-urlencoded; a header already set is kept exactly as is.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
