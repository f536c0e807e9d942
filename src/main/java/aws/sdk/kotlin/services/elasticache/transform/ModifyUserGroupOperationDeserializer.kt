package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ModifyUserGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Deserializer for ModifyUserGroup operation.
 */
internal class ModifyUserGroupOperationDeserializer : HttpDeserialize<ModifyUserGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyUserGroupResponse {
        // Any non-success status goes to throwModifyUserGroupError, so the body is never parsed as
        // a response.
        if (!response.status.isSuccess()) throwModifyUserGroupError(context, response)

        val builder = ModifyUserGroupResponse.Builder()
        // A null body leaves the builder unset, and build() still runs.
        response.body.readAll()?.let { deserializeModifyUserGroupOperationBody(builder, it) }

        return builder.build()
    }
}
