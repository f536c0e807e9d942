package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the Content-Type header value to 'application/x-www-form-urlencoded' if it was not set previously.
 */
internal object RevokeCacheSecurityGroupIngressContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // The form-urlencoded value is a fallback; an existing Content-Type is never overwritten.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
