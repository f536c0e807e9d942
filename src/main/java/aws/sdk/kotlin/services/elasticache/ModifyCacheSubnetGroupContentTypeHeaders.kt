/*
 * Puts application/x-www-form-urlencoded into Content-Type only when the header is absent; an
 * existing Content-Type is left exactly as found.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ModifyCacheSubnetGroupContentTypeHeaders middleware
internal object ModifyCacheSubnetGroupContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
