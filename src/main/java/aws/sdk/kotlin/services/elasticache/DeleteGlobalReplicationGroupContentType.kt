/*
 * Defaults the request's Content-Type to form-urlencoded, keeping a Content-Type value that was
 * set before this runs.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DeleteGlobalReplicationGroupContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
