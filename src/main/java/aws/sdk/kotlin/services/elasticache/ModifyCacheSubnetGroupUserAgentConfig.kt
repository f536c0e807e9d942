/*
 * Overwrites the static metadata of the user-agent configuration with awsUserAgentMetadata and
 * changes no other field of that configuration.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install ModifyCacheSubnetGroupUserAgentConfig middleware
internal object ModifyCacheSubnetGroupUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
