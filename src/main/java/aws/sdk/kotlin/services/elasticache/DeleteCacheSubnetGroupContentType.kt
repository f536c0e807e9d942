/*
 * Puts Content-Type application/x-www-form-urlencoded on the request headers only if no
 * Content-Type has been set already.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DeleteCacheSubnetGroupContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
