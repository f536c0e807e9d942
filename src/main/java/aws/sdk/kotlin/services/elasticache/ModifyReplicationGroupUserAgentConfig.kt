/*
 * Assigns the package-level awsUserAgentMetadata to the user-agent configuration's static
 * metadata, overwriting whatever value was stored there before.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install ModifyReplicationGroupUserAgentConfig middleware
internal object ModifyReplicationGroupUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
