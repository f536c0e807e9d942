/*
 * Assigns awsUserAgentMetadata to the user-agent configuration's static metadata, overwriting any
 * value set there earlier, so each call ends in the same state.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install IncreaseNodeGroupsInGlobalReplicationGroupUserAgentConfig middleware
internal object IncreaseNodeGroupsInGlobalReplicationGroupUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
