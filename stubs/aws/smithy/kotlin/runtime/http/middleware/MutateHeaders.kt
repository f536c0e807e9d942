// Stand-in for the runtime's header middleware, written from this library's callers; not the
// published runtime.
package aws.smithy.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.HeadersBuilder
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Collects header changes, then applies them to a request.
 */
public class MutateHeaders {
    private val ifMissing = HeadersBuilder()

    /**
     * Sets [name] on the request only when the request has no value for it.
     */
    public fun setIfMissing(name: String, value: String) {
        ifMissing[name] = value
    }

    public fun modifyRequest(request: HttpRequestBuilder) {
        ifMissing.forEach { name, value -> request.headers.setMissing(name, value) }
    }
}
