/*
 * Ensures the request is sent as form-urlencoded by filling in Content-Type only when it is
 * missing; a value already present wins.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ListAllowedNodeTypeModificationsContentTypeHeaders middleware
internal object ListAllowedNodeTypeModificationsContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
