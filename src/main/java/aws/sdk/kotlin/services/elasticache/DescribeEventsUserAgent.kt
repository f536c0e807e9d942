/*
 * Overwrites the user agent config's static metadata with the shared awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeEventsUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
