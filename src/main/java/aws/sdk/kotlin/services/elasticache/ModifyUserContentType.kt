package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the Content-Type header value to 'application/x-www-form-urlencoded' if it was not set previously.
 */
internal object ModifyUserContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // Adds the form-urlencoded Content-Type only when no earlier step set one.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
