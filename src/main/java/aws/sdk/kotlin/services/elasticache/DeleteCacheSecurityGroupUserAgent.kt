/*
 * Overwrites the user-agent config's staticMetadata with awsUserAgentMetadata each time the config
 * is passed in.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DeleteCacheSecurityGroupUserAgent : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
