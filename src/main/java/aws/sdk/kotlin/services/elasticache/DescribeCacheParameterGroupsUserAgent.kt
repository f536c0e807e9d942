/*
 * Assigns the shared awsUserAgentMetadata as static metadata on the user agent config it is
 * applied to.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeCacheParameterGroupsUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
