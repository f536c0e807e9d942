/*
 * Reads an Authentication element from an XML deserializer into the model, matching child elements
 * by name and ignoring any it does not know.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.Authentication
import aws.sdk.kotlin.services.elasticache.model.AuthenticationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeAuthenticationDocument(deserializer: Deserializer): Authentication {
    val builder = Authentication.Builder()
    val PASSWORDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("PasswordCount"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Authentication"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(PASSWORDCOUNT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A PasswordCount of 2 sets passwordCount to 2; if the element is missing, the
                // count stays null.
                PASSWORDCOUNT_DESCRIPTOR.index -> builder.passwordCount = deserializeInt()
                // Type text is mapped through fromValue: "password" gives Password, "no-password"
                // gives NoPassword, and any other text, such as "some-new-type", is kept as
                // SdkUnknown rather than failing.
                TYPE_DESCRIPTOR.index -> builder.type = AuthenticationType.fromValue(deserializeString())
                // Null means the element has no further fields and ends the loop; children not
                // described here go to skipValue in the branch below.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
