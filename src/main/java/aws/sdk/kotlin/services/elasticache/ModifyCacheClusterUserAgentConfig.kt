/*
 * Replaces the static metadata in the passed user-agent configuration with awsUserAgentMetadata;
 * repeated calls assign the same value each time.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install ModifyCacheClusterUserAgentConfig middleware
internal object ModifyCacheClusterUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
