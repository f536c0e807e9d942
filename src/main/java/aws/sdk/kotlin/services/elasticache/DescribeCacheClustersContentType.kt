/*
 * Ensures a Content-Type header exists by adding form-urlencoded only when absent; any
 * Content-Type already set wins.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DescribeCacheClustersContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
