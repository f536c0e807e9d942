/*
 * Stores awsUserAgentMetadata as the static metadata of the given user-agent configuration,
 * overwriting any earlier assignment; nothing else is changed.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install ListTagsForResourceUserAgentConfig middleware
internal object ListTagsForResourceUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
