/*
 * Gives the outgoing request a form-urlencoded Content-Type, but only when no Content-Type is
 * already present, so calling it twice changes nothing.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install IncreaseNodeGroupsInGlobalReplicationGroupContentTypeHeaders middleware
internal object IncreaseNodeGroupsInGlobalReplicationGroupContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
