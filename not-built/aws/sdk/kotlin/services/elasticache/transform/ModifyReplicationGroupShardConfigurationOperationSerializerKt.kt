/*
 * Builds the form-URL-encoded request body for ModifyReplicationGroupShardConfiguration from its
 * request object. Field descriptors give each member's wire name, and list descriptors also give a
 * per-element name. One object descriptor groups them and adds fixed Action and Version literals.
 * serializeStruct then writes the members in a set order, skipping the lists and the replication
 * group id when they are null. Each resharding entry is handed to
 * serializeReshardingConfigurationDocument, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ModifyReplicationGroupShardConfigurationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeModifyReplicationGroupShardConfigurationOperationBody(
    context: ExecutionContext,
    input: ModifyReplicationGroupShardConfigurationRequest,
): ByteArray {
    // A new serializer is made on every call, so nothing written for one request carries into the
    // next.
    val serializer = FormUrlSerializer()
    val APPLYIMMEDIATELY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("ApplyImmediately"))
    val NODEGROUPCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("NodeGroupCount"))
    // The list descriptors take a second name, a FormUrlCollectionName, which the serializer uses
    // when it writes each element; the ModifyUserGroup lists do not give one.
    val NODEGROUPSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("NodeGroupsToRemove"), FormUrlCollectionName("NodeGroupToRemove"))
    val NODEGROUPSTORETAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("NodeGroupsToRetain"), FormUrlCollectionName("NodeGroupToRetain"))
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ReplicationGroupId"))
    val RESHARDINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReshardingConfiguration"), FormUrlCollectionName("ReshardingConfiguration"))
    // The QueryLiteral traits add the Action and Version pairs whatever the input holds; field()
    // registers every descriptor with the object before any value is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ModifyReplicationGroupShardConfigurationMessage"))
        trait(QueryLiteral("Action", "ModifyReplicationGroupShardConfiguration"))
        trait(QueryLiteral("Version", "2015-02-02"))
        field(APPLYIMMEDIATELY_DESCRIPTOR)
        field(NODEGROUPCOUNT_DESCRIPTOR)
        field(NODEGROUPSTOREMOVE_DESCRIPTOR)
        field(NODEGROUPSTORETAIN_DESCRIPTOR)
        field(REPLICATIONGROUPID_DESCRIPTOR)
        field(RESHARDINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // These two members go straight to field() with no null check, unlike the lists and the id
        // below, which are wrapped in explicit null tests.
        field(APPLYIMMEDIATELY_DESCRIPTOR, input.applyImmediately)
        field(NODEGROUPCOUNT_DESCRIPTOR, input.nodeGroupCount)
        // A list is written only when it is non-null; an empty non-null list still opens listField
        // but writes no elements into it.
        if (input.nodeGroupsToRemove != null) {
            listField(NODEGROUPSTOREMOVE_DESCRIPTOR) { for (el0 in input.nodeGroupsToRemove) { serializeString(el0) } }
        }
        if (input.nodeGroupsToRetain != null) {
            listField(NODEGROUPSTORETAIN_DESCRIPTOR) { for (el0 in input.nodeGroupsToRetain) { serializeString(el0) } }
        }
        input.replicationGroupId?.let { field(REPLICATIONGROUPID_DESCRIPTOR, it) }
        if (input.reshardingConfiguration != null) {
            // asSdkSerializable pairs each entry with serializeReshardingConfigurationDocument, so
            // that function writes the entry's nested fields inside this list.
            listField(RESHARDINGCONFIGURATION_DESCRIPTOR) { for (el0 in input.reshardingConfiguration) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeReshardingConfigurationDocument)) } }
        }
    }
    // The bytes are read only after serializeStruct has returned, which is when the struct has
    // been fully written.
    return serializer.toByteArray()
}
