package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the Content-Type header value to 'application/x-www-form-urlencoded' if it was not set previously.
 */
internal object RebootCacheClusterContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // setIfMissing never replaces a Content-Type that is already set on the request.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
