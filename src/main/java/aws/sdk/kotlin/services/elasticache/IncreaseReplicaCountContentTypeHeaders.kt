/*
 * Sets Content-Type to application/x-www-form-urlencoded unless the headers already carry one, in
 * which case that existing value is kept.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install IncreaseReplicaCountContentTypeHeaders middleware
internal object IncreaseReplicaCountContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
