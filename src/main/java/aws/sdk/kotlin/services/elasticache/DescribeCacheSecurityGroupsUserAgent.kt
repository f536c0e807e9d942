/*
 * Replaces the static metadata of the passed user agent config with the shared
 * awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeCacheSecurityGroupsUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
