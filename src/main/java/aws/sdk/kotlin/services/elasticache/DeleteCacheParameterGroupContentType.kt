package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DeleteCacheParameterGroupContentType : (MutateHeaders) -> Unit {
    override fun invoke(install: MutateHeaders) {
        // Leaves a caller-set Content-Type intact; otherwise marks the body form-urlencoded.
        install.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
