/*
 * Fills in a form-urlencoded Content-Type only when the request has none, so calling it again or
 * after a manual set changes nothing.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ModifyReplicationGroupContentTypeHeaders middleware
internal object ModifyReplicationGroupContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
