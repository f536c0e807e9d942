/*
 * Builds a NoOperationFault from an HTTP error response by reading the whole body and handing its
 * bytes to deserializeNoOperationFaultError, which fills in the builder's message.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NoOperationFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class NoOperationFaultDeserializer : HttpDeserialize<NoOperationFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NoOperationFault {
        val builder = NoOperationFault.Builder()

        val payload = response.body.readAll()
        // With no body bytes, the fault is still built, only without a message.
        if (payload != null) {
            deserializeNoOperationFaultError(builder, payload)
        }
        return builder.build()
    }
}
