/*
 * Sets Content-Type to form-urlencoded only if the headers carry no Content-Type yet, keeping any
 * existing value.
 */
package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

internal object CreateUserGroupHeaders : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
