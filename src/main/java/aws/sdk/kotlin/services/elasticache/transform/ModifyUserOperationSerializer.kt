/*
 * Turns a ModifyUserRequest into a POST to the root path, with the form-encoded bytes from
 * serializeModifyUserOperationBody as the body.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ModifyUserRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class ModifyUserOperationSerializer : HttpSerialize<ModifyUserRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ModifyUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The operation name and version are not put in the URL. They travel inside this body,
        // added by the QueryLiteral traits in the body serializer.
        builder.body = ByteArrayContent(serializeModifyUserOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and only adds the
            // form-urlencoded type when none is present.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}
