/*
 * Sets the user-agent config's staticMetadata to awsUserAgentMetadata, overwriting whatever was
 * stored there before.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DescribeCacheClustersUserAgent : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
