/*
 * Builds the HTTP request for ModifyUserGroup: a POST to the root path whose body is the
 * form-encoded bytes from serializeModifyUserGroupOperationBody.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ModifyUserGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Serializer for ModifyUserGroup operation.
 */
internal class ModifyUserGroupOperationSerializer : HttpSerialize<ModifyUserGroupRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyUserGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeModifyUserGroupOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the form-URL content type only if no Content-Type header is already
            // set on the builder, so a value set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
