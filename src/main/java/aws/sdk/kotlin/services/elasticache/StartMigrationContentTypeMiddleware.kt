/*
 * Supplies a header callback that gives requests a form-urlencoded Content-Type.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object StartMigrationContentTypeMiddleware: (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // A Content-Type that is already set is kept.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
