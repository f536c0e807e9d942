/*
 * Writes awsUserAgentMetadata into the config's staticMetadata, overwriting any earlier value on
 * that config.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DeleteReplicationGroupUserAgent : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
