package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DeleteCacheSecurityGroupContentType : (MutateHeaders) -> Unit {
    override fun invoke(install: MutateHeaders) {
        // Form-urlencoded is only a default; an existing Content-Type header wins.
        install.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
