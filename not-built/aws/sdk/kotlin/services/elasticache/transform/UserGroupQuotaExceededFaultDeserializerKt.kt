/*
 * Parses the XML body of an error response into a UserGroupQuotaExceededFault builder, keeping
 * only the message element. The object descriptor tells XmlDeserializer to expect an Error element
 * in the service namespace. The loop then takes fields one at a time until none are left.
 */
@file:JvmName("UserGroupQuotaExceededFaultDeserializerKt")

package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUserGroupQuotaExceededFaultError(builder: UserGroupQuotaExceededFault.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(messageDescriptor)
    }

    // Only the message field is set here, so any other fault properties stay at their builder
    // defaults.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated message element overwrites the earlier value, so the last one wins.
                messageDescriptor.index -> builder.message = deserializeString()
                // findNextFieldIndex returns null once the struct has no more fields, which ends
                // the loop. Unknown elements go to skipValue so the reader moves past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
