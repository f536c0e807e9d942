/*
 * Turns the service's XML error body into an InvalidUserGroupStateFault. deserialize collects
 * every body byte, then the helper reads the Error element's Message into the fault's builder, and
 * the built fault is returned, not thrown.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.InvalidUserGroupStateFault
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal class InvalidUserGroupStateFaultDeserializer : HttpDeserialize<InvalidUserGroupStateFault> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidUserGroupStateFault {
        val builder = InvalidUserGroupStateFault.Builder()
        // If readAll yields null, the let does nothing and the message stays null.
        response.body.readAll()?.let { deserializeInvalidUserGroupStateFaultError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeInvalidUserGroupStateFaultError(builder: InvalidUserGroupStateFault.Builder, payload: ByteArray) {
    // A new XML deserializer is made over the bytes for each response.
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the element. Message is
        // stored, and any other child is skipped so extra fields do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
