package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ModifyReplicationGroupContentTypeHeaders middleware
internal object ModifyReplicationGroupContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(builder: MutateHeaders) {
        // Leaves a present Content-Type alone; otherwise the form-urlencoded default is applied.
        builder.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
