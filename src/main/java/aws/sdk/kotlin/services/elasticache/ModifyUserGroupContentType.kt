package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the Content-Type header value to 'application/x-www-form-urlencoded' if it was not set previously.
 */
internal object ModifyUserGroupContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // setIfMissing keeps any Content-Type already present instead of overwriting it with form
        // encoding.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
