/*
 * Fills in Content-Type as application/x-www-form-urlencoded only if it is absent, so any
 * Content-Type already on the request survives.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ModifyCacheClusterContentTypeHeaders middleware
internal object ModifyCacheClusterContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
