/*
 * Turns an ElastiCache error response into a UserGroupQuotaExceededFault. The whole body is read
 * into memory and passed to deserializeUserGroupQuotaExceededFaultError, which fills the builder
 * before it is built.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UserGroupQuotaExceededFaultDeserializer : HttpDeserialize<UserGroupQuotaExceededFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UserGroupQuotaExceededFault {
        val builder = UserGroupQuotaExceededFault.Builder()
        // If readAll returns null, parsing is skipped and the fault is built from an empty
        // builder, with no message.
        response.body.readAll()?.let { payload -> deserializeUserGroupQuotaExceededFaultError(builder, payload) }
        return builder.build()
    }
}
