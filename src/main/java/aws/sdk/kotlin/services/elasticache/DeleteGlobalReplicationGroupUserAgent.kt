/*
 * Replaces the static metadata of the given user-agent config with awsUserAgentMetadata; the
 * config object itself is changed in place.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DeleteGlobalReplicationGroupUserAgent : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
