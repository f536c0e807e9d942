/*
 * Singleton callback that copies awsUserAgentMetadata into the given user-agent Config.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Handle user-agent specific configuration for ModifyUser
 */
internal object ModifyUserUserAgentMetadata: (Config) -> Unit {
    override fun invoke(config: Config) {
        // Unconditional assignment replaces existing metadata.
        config.staticMetadata = awsUserAgentMetadata
    }
}
