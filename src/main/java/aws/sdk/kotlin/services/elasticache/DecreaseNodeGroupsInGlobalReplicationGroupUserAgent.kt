/*
 * Replaces the static metadata of the given user agent configuration with the shared
 * awsUserAgentMetadata value for this operation.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UaConfig

internal object DecreaseNodeGroupsInGlobalReplicationGroupUserAgent : (UaConfig) -> Unit {
    override fun invoke(config: UaConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
