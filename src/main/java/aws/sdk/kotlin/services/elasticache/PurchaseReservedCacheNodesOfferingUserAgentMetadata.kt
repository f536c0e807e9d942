/*
 * A stateless (Config) -> Unit callback that sets the Config's static metadata.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Handle user-agent specific configuration for PurchaseReservedCacheNodesOffering
 */
internal object PurchaseReservedCacheNodesOfferingUserAgentMetadata: (Config) -> Unit {
    override fun invoke(config: Config) {
        // Any prior value is overwritten, not merged.
        config.staticMetadata = awsUserAgentMetadata
    }
}
