/*
 * Function object that fills the user-agent Config's staticMetadata from the awsUserAgentMetadata
 * value.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Handle user-agent specific configuration for RevokeCacheSecurityGroupIngress
 */
internal object RevokeCacheSecurityGroupIngressUserAgentMetadata: (Config) -> Unit {
    override fun invoke(config: Config) {
        // Assignment overwrites whatever metadata was set before.
        config.staticMetadata = awsUserAgentMetadata
    }
}
