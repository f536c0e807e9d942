package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Handle user-agent specific configuration for RebalanceSlotsInGlobalReplicationGroup
 */
internal object RebalanceSlotsInGlobalReplicationGroupUserAgentMetadata: (Config) -> Unit {
    override fun invoke(config: Config) {
        // Assigns the shared awsUserAgentMetadata, identical for every operation shown here.
        config.staticMetadata = awsUserAgentMetadata
    }
}
