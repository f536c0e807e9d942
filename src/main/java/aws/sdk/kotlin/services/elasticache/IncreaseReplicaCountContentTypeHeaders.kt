package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install IncreaseReplicaCountContentTypeHeaders middleware
internal object IncreaseReplicaCountContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(builder: MutateHeaders) {
        // An existing Content-Type wins; form-urlencoded applies only when none is set.
        builder.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
