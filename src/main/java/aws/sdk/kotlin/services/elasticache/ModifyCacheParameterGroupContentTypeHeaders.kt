package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ModifyCacheParameterGroupContentTypeHeaders middleware
internal object ModifyCacheParameterGroupContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(builder: MutateHeaders) {
        // Fills Content-Type only if missing; an earlier value takes precedence here.
        builder.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
