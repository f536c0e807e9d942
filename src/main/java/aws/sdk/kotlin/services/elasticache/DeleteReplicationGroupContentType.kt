/*
 * Sets a form-urlencoded Content-Type on the headers when absent, so a Content-Type value already
 * present is kept.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DeleteReplicationGroupContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
