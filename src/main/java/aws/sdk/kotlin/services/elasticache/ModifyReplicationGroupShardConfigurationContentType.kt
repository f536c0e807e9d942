package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

/**
 * Set the Content-Type header value to 'application/x-www-form-urlencoded' if it was not set previously.
 */
internal object ModifyReplicationGroupShardConfigurationContentType : (MutateHeaders) -> Unit {
    override fun invoke(headers: MutateHeaders) {
        // An existing Content-Type is left untouched; only a missing one gets the form encoding.
        headers.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
