/*
 * Stamps a user-agent Config with awsUserAgentMetadata when this object is invoked as a function.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Handle user-agent specific configuration for ModifyUserGroup
 */
internal object ModifyUserGroupUserAgentMetadata: (Config) -> Unit {
    override fun invoke(config: Config) {
        // Overwrites any earlier staticMetadata outright.
        config.staticMetadata = awsUserAgentMetadata
    }
}
