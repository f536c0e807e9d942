/*
 * Sets a Config's static user-agent metadata to awsUserAgentMetadata on each invocation.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Handle user-agent specific configuration for ResetCacheParameterGroup
 */
internal object ResetCacheParameterGroupUserAgentMetadata: (Config) -> Unit {
    override fun invoke(config: Config) {
        // Existing metadata is replaced.
        config.staticMetadata = awsUserAgentMetadata
    }
}
