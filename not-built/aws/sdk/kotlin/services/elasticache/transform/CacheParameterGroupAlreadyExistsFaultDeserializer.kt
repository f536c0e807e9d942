/*
 * Turns an HTTP error response into a CacheParameterGroupAlreadyExistsFault by reading the whole
 * body and passing the bytes to the XML error parser, which fills the builder.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CacheParameterGroupAlreadyExistsFaultDeserializer : HttpDeserialize<CacheParameterGroupAlreadyExistsFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CacheParameterGroupAlreadyExistsFault {
        val builder = CacheParameterGroupAlreadyExistsFault.Builder()
        // When readAll yields null, the parser is skipped and the fault is built with an unset
        // message.
        response.body.readAll()?.let {
            deserializeCacheParameterGroupAlreadyExistsFaultError(
                builder,
                it,
            )
        }

        return builder.build()
    }
}
