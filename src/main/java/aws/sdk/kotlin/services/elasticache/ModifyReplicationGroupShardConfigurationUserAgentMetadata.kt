package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Handle user-agent specific configuration for ModifyReplicationGroupShardConfiguration
 */
internal object ModifyReplicationGroupShardConfigurationUserAgentMetadata: (Config) -> Unit {
    override fun invoke(config: Config) {
        // Assigns the shared awsUserAgentMetadata, the same value every operation here assigns.
        config.staticMetadata = awsUserAgentMetadata
    }
}
