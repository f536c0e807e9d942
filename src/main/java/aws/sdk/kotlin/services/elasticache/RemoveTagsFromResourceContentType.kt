package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the Content-Type header value to 'application/x-www-form-urlencoded' if it was not set previously.
 */
internal object RemoveTagsFromResourceContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // Only fills in form-urlencoded when the request has no Content-Type header yet.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
