package aws.sdk.kotlin.services.elasticache

import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders

// install ListTagsForResourceContentTypeHeaders middleware
internal object ListTagsForResourceContentTypeHeaders : (MutateHeaders) -> Unit {
    override fun invoke(builder: MutateHeaders) {
        // setIfMissing leaves an existing Content-Type untouched; otherwise form-urlencoded is
        // used.
        builder.setIfMissing("Content-Type", "application/x-www-form-urlencoded")
    }
}
