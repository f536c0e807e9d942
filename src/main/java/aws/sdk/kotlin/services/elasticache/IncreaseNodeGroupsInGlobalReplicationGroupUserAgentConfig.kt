package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install IncreaseNodeGroupsInGlobalReplicationGroupUserAgentConfig middleware
internal object IncreaseNodeGroupsInGlobalReplicationGroupUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(builder: UserAgentConfig) {
        // Assignment overwrites any earlier static metadata with the shared awsUserAgentMetadata
        // value.
        builder.staticMetadata = awsUserAgentMetadata
    }
}
