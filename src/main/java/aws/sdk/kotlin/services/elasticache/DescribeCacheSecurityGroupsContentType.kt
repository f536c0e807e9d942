/*
 * Fills in a form-urlencoded Content-Type header, leaving any Content-Type the headers already
 * hold untouched.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object DescribeCacheSecurityGroupsContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
