/*
 * Supplies a user-agent config callback that installs the shared awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

internal object StartMigrationUserAgentMiddleware : (Config) -> Unit {
    override fun invoke(config: Config) {
        // Assignment replaces any earlier static metadata.
        config.staticMetadata = awsUserAgentMetadata
    }
}
