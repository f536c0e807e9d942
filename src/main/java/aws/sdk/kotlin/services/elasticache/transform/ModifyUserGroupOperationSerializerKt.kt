/*
 * Encodes a ModifyUserGroupRequest as form-URL bytes. It defines three field descriptors and an
 * object descriptor that adds fixed Action and Version literals. It then writes only the members
 * that are non-null and returns the serializer's bytes.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ModifyUserGroupRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyUserGroupOperationBody(context: ExecutionContext, input: ModifyUserGroupRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val USERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("UserGroupId"))
    // Neither list descriptor gives a FormUrlCollectionName, so the serializer's own default
    // decides the per-element key.
    val USERIDSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("UserIdsToAdd"))
    val USERIDSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("UserIdsToRemove"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyUserGroupMessage"))
        trait(QueryLiteral("Action", "ModifyUserGroup"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(USERGROUPID_DESCRIPTOR)
        field(USERIDSTOADD_DESCRIPTOR)
        field(USERIDSTOREMOVE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null userGroupId is left out of the body completely, with no empty key written.
        input.userGroupId?.let { field(USERGROUPID_DESCRIPTOR, it) }
        // The lists are written only when they are non-null; an empty list still calls listField
        // with no elements, and the serializer decides what that produces.
        if (input.userIdsToAdd != null) {
            listField(USERIDSTOADD_DESCRIPTOR) { for (el0 in input.userIdsToAdd) { serializeString(el0) } }
        }
        if (input.userIdsToRemove != null) {
            listField(USERIDSTOREMOVE_DESCRIPTOR) { for (el0 in input.userIdsToRemove) { serializeString(el0) } }
        }
    }

    // The bytes are taken after serializeStruct has closed the struct, so they hold the literals
    // followed by any fields that were written.
    return serializer.toByteArray()
}
