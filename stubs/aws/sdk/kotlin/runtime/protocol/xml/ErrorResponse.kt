// Stand-in for the runtime's XML error parser, written from this library's callers; not the
// published runtime. It reads with the XmlDeserializer stand-in.
package aws.sdk.kotlin.runtime.protocol.xml

import aws.sdk.kotlin.runtime.http.AwsErrorDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Reads `<ErrorResponse><Error><Code/><Message/></Error><RequestId/></ErrorResponse>`; throws
 * DeserializationException when the payload is not such a document.
 */
public fun parseRestXmlErrorResponse(payload: ByteArray): AwsErrorDetails {
    val deserializer = XmlDeserializer(payload)
    val codeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Code"))
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Message"))
    val errorDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        field(codeDescriptor)
        field(messageDescriptor)
    }
    val errorFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Error"))
    val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RequestId"))
    val responseDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ErrorResponse"))
        field(errorFieldDescriptor)
        field(requestIdDescriptor)
    }

    var code: String? = null
    var message: String? = null
    var requestId: String? = null
    deserializer.deserializeStruct(responseDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                errorFieldDescriptor.index -> deserializer.deserializeStruct(errorDescriptor) {
                    error@ while (true) {
                        when (findNextFieldIndex()) {
                            codeDescriptor.index -> code = deserializeString()
                            messageDescriptor.index -> message = deserializeString()
                            null -> break@error
                            else -> skipValue()
                        }
                    }
                }
                requestIdDescriptor.index -> requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return AwsErrorDetails(code, message, requestId)
}
