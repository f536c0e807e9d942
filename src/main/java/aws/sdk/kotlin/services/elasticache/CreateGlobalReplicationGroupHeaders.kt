/*
 * Adds a form-urlencoded Content-Type header to the request unless a Content-Type header has
 * already been set.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object CreateGlobalReplicationGroupHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
