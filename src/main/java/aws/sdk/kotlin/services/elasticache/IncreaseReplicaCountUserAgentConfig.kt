/*
 * Points the user-agent configuration's staticMetadata at the package-level awsUserAgentMetadata,
 * overwriting any static metadata it held before this call.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install IncreaseReplicaCountUserAgentConfig middleware
internal object IncreaseReplicaCountUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
