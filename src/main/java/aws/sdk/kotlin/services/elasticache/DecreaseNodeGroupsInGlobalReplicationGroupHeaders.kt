/*
 * Sets the request Content-Type to form-urlencoded only when no Content-Type is present, so a
 * value already set is kept.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DecreaseNodeGroupsInGlobalReplicationGroupHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
