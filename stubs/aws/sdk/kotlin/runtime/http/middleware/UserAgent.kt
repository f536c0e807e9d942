// Stand-in for the runtime's user-agent middleware, written from this library's callers; not the
// published runtime.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * The name and version a client reports of itself.
 */
public class AwsUserAgentMetadata(public val name: String, public val version: String)

/**
 * Sets the User-Agent header from the configured metadata.
 */
public class UserAgent(private val config: Config) {
    public class Config {
        public var staticMetadata: AwsUserAgentMetadata? = null
    }

    public fun modifyRequest(request: HttpRequestBuilder) {
        // Only User-Agent is set in this stub; the runtime's also sets x-amz-user-agent.
        config.staticMetadata?.let { request.headers["User-Agent"] = "${it.name}/${it.version}" }
    }
}
