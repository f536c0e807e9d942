/*
 * Object invoked with a user-agent Config, assigning it awsUserAgentMetadata as its static
 * metadata.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Handle user-agent specific configuration for RemoveTagsFromResource
 */
internal object RemoveTagsFromResourceUserAgentMetadata: (Config) -> Unit {
    override fun invoke(config: Config) {
        // Earlier staticMetadata is discarded.
        config.staticMetadata = awsUserAgentMetadata
    }
}
