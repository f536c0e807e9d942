package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DeleteGlobalReplicationGroupContentType : (MutateHeaders) -> Unit {
    override fun invoke(install: MutateHeaders) {
        // An already-present Content-Type header is kept rather than overwritten here.
        install.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
