package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the Content-Type header value to 'application/x-www-form-urlencoded' if it was not set previously.
 */
internal object PurchaseReservedCacheNodesOfferingContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // A Content-Type set earlier wins; this supplies form-urlencoded only as the default.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
