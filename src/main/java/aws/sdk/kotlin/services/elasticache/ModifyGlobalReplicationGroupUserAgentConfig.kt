/*
 * Writes awsUserAgentMetadata into the user-agent configuration's staticMetadata, overwriting any
 * earlier value; it shares this assignment with the other user-agent objects here.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install ModifyGlobalReplicationGroupUserAgentConfig middleware
internal object ModifyGlobalReplicationGroupUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
