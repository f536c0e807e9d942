/*
 * Sets staticMetadata on the passed user-agent config to awsUserAgentMetadata, discarding any
 * value assigned earlier.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DeleteCacheSubnetGroupUserAgent : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
