package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DeleteUserContentType : (MutateHeaders) -> Unit {
    override fun invoke(install: MutateHeaders) {
        // Existing Content-Type is left alone; otherwise form-urlencoded is added.
        install.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
