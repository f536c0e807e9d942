/*
 * Parses an XML error payload into a NoOperationFault builder. The descriptors describe an Error
 * element in the ElastiCache namespace with a single message field. The read loop copies that
 * field into the builder and skips any other child it meets.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NoOperationFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeNoOperationFaultError(builder: NoOperationFault.Builder, payload: ByteArray)  {
    val deserializer = XmlDeserializer(payload)
    // The descriptors are local, so they are rebuilt on each call. The message field's index is
    // what findNextFieldIndex reports when it reaches a message element.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means no fields remain. This break is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
