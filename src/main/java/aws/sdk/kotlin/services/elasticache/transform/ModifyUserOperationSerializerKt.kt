/*
 * Encodes a ModifyUserRequest as form-URL bytes for ModifyUserOperationSerializer. Field
 * descriptors give each form key, and the object descriptor adds fixed Action and Version
 * literals. The struct block writes only the request properties that are non-null, so unset fields
 * are left out of the body entirely.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ModifyUserRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeModifyUserOperationBody(context: ExecutionContext, input: ModifyUserRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val NOPASSWORDREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("NoPasswordRequired"))
    val PASSWORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Passwords"))
    val ACCESSSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AccessString"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserId"))
    val APPENDACCESSSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("AppendAccessString"))
    // Fields are registered in alphabetical key order, and the writes below follow the same order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyUserMessage"))
        trait(QueryLiteral("Action", "ModifyUser"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(ACCESSSTRING_DESCRIPTOR)
        field(APPENDACCESSSTRING_DESCRIPTOR)
        field(NOPASSWORDREQUIRED_DESCRIPTOR)
        field(PASSWORDS_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessString?.let { field(ACCESSSTRING_DESCRIPTOR, it) }
        input.appendAccessString?.let { field(APPENDACCESSSTRING_DESCRIPTOR, it) }
        // Only null is skipped, so an explicit false is still sent as a NoPasswordRequired entry.
        input.noPasswordRequired?.let { field(NOPASSWORDREQUIRED_DESCRIPTOR, it) }
        // Each password is written as its own string element under the Passwords list key. For
        // example, two passwords give two list elements.
        input.passwords?.let { listField(PASSWORDS_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }

    // The serializer's accumulated output becomes the request body bytes.
    return serializer.toByteArray()
}
