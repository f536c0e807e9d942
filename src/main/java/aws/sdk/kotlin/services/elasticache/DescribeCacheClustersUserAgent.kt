package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DescribeCacheClustersUserAgent : (Config) -> kotlin.Unit {
    override fun invoke(install: Config) {
        // Applies the shared awsUserAgentMetadata as static user-agent metadata here.
        install.setStaticMetadata(awsUserAgentMetadata)
    }
}
