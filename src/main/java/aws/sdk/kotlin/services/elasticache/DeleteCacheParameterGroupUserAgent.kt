/*
 * Assigns awsUserAgentMetadata to the user-agent config's static metadata, replacing whatever
 * value that field held before.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object DeleteCacheParameterGroupUserAgent : (Config) -> kotlin.Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
