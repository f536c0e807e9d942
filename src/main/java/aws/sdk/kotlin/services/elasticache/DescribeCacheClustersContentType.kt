package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DescribeCacheClustersContentType : (MutateHeaders) -> Unit {
    override fun invoke(install: MutateHeaders) {
        // Content-Type defaults to form-urlencoded; a header already set is kept.
        install.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
