/*
 * Parses an XML error payload for the parameter-group-already-exists fault and writes its message
 * into a builder that the caller owns and later builds.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCacheParameterGroupAlreadyExistsFaultError(
    builder: CacheParameterGroupAlreadyExistsFault.Builder,
    payload: ByteArray,
) {
    // The deserializer is created over the full payload byte array that the HTTP deserializer has
    // already read.
    val deserializer = XmlDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    // The descriptor describes an Error element marked with the XmlError trait in the ElastiCache
    // namespace, and message is its only registered field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(MESSAGE_DESCRIPTOR)
    }

    // Only the message child is captured. Other children are skipped, and the loop stops when
    // findNextFieldIndex returns null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // XML names are case-sensitive, so only an element named exactly "message" fills
                // builder.message.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
