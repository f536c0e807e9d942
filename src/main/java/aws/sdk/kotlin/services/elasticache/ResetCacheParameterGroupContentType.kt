package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the Content-Type header value to 'application/x-www-form-urlencoded' if it was not set previously.
 */
internal object ResetCacheParameterGroupContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // Leaves a previously set Content-Type alone; otherwise sets the form-urlencoded type.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
