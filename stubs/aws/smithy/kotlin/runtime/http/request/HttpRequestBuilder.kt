// Stand-in for the runtime's request builder, written from this library's callers; not the
// published runtime.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * The path part of a request's URL; the endpoint it goes to is the client's.
 */
public class UrlBuilder {
    public var path: String = "/"
}

public class HttpRequestBuilder {
    public lateinit var method: HttpMethod
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
