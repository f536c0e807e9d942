/*
 * Adds a form-urlencoded Content-Type header when the headers lack one; if Content-Type was set
 * earlier, setIfMissing leaves it alone.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ListTagsForResourceContentTypeHeaders middleware
internal object ListTagsForResourceContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
