/*
 * Callable object that writes awsUserAgentMetadata into the staticMetadata of the Config it
 * receives.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Handle user-agent specific configuration for RebootCacheCluster
 */
internal object RebootCacheClusterUserAgentMetadata: (Config) -> Unit {
    override fun invoke(config: Config) {
        // Overwrites the prior value.
        config.staticMetadata = awsUserAgentMetadata
    }
}
