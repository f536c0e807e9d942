/*
 * Assigns the package-level awsUserAgentMetadata as the static metadata of the user agent
 * configuration it receives.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UaConfig

internal object CreateUserUserAgent : (UaConfig) -> Unit {
    override fun invoke(config: UaConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
