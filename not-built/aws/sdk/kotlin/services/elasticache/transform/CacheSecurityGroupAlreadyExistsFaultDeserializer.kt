/*
 * Turns the HTTP response of a failed call into a CacheSecurityGroupAlreadyExistsFault by reading
 * the whole body and handing the bytes to the XML error reader, which fills the builder's message.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CacheSecurityGroupAlreadyExistsFaultDeserializer : HttpDeserialize<CacheSecurityGroupAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CacheSecurityGroupAlreadyExistsFault {
        val builder = CacheSecurityGroupAlreadyExistsFault.Builder()
        
        // When readAll yields null, the XML step is skipped and the fault is built with no fields
        // set.
        response.body.readAll()?.let { payload ->
            deserializeCacheSecurityGroupAlreadyExistsFaultError(builder, payload)
        }

        return builder.build()
    }
}
