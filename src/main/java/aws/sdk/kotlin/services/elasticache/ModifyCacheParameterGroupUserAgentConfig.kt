/*
 * Sets the user-agent configuration's staticMetadata to awsUserAgentMetadata, overwriting whatever
 * static metadata that configuration held before this call.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install ModifyCacheParameterGroupUserAgentConfig middleware
internal object ModifyCacheParameterGroupUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
