/*
 * Adds Content-Type application/x-www-form-urlencoded to the headers, but only if none is present,
 * so an existing Content-Type value wins.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ModifyGlobalReplicationGroupContentTypeHeaders middleware
internal object ModifyGlobalReplicationGroupContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
