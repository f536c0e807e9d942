/*
 * Sets Content-Type to application/x-www-form-urlencoded only when the mutable headers do not
 * carry one yet.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DescribeGlobalReplicationGroupsContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
