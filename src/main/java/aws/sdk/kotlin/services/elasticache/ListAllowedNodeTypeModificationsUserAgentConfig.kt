/*
 * Overwrites the user-agent configuration's static metadata with awsUserAgentMetadata, the same
 * package-level value that the other user-agent objects here also assign.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config as UserAgentConfig

// install ListAllowedNodeTypeModificationsUserAgentConfig middleware
internal object ListAllowedNodeTypeModificationsUserAgentConfig : (UserAgentConfig) -> Unit {
    override fun invoke(config: UserAgentConfig) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
