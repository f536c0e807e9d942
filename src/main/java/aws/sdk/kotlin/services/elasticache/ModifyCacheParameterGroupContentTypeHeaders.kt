/*
 * Marks the request body as form-urlencoded through Content-Type, writing the header only when it
 * is missing so an existing value is kept.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ModifyCacheParameterGroupContentTypeHeaders middleware
internal object ModifyCacheParameterGroupContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
