/*
 * Parses an XML error payload into a CacheSecurityGroupAlreadyExistsFault builder and fills only
 * its message; the caller owns the builder and builds it afterwards. The object descriptor marks
 * the root as an Error element carrying the XmlError trait and the service namespace.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeCacheSecurityGroupAlreadyExistsFaultError(builder: CacheSecurityGroupAlreadyExistsFault.Builder, payload: ByteArray) {
        // A new XmlDeserializer is made over the raw bytes on each call, so the payload has to
        // hold the complete error document.
        val deserializer = XmlDeserializer(payload)
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("Error"))
            trait(XmlError)
            trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
                        field(MESSAGE_DESCRIPTOR)
                    }
        
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Only the lowercase message element is mapped; every other element is skipped,
                // and null ends the loop after the last field.
                when (findNextFieldIndex()) {
                        MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break@loop
                else -> skipValue()
                }
            }
        }
    }
