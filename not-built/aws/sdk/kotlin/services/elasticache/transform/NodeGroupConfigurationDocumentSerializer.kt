/*
 * Encodes a NodeGroupConfiguration as form-URL fields for an outgoing request. Descriptors carry
 * the form names, and list descriptors also carry the name used for each member. Scalar properties
 * are written only when non-null, and the two string lists are written member by member when
 * present. No namespace trait is added here, unlike the XML reading side.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NodeGroupConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlCollectionName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNodeGroupConfigurationDocument(serializer: Serializer, input: NodeGroupConfiguration) {
    val NODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NodeGroupId"))
    val PRIMARYAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PrimaryAvailabilityZone"))
    val PRIMARYOUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PrimaryOutpostArn"))
    // FormUrlCollectionName supplies AvailabilityZone as the name for each member of this list.
    val REPLICAAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReplicaAvailabilityZones"), FormUrlCollectionName("AvailabilityZone"))
    val REPLICACOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("ReplicaCount"))
    val REPLICAOUTPOSTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("ReplicaOutpostArns"), FormUrlCollectionName("OutpostArn"))
    val SLOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Slots"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("NodeGroupConfiguration"))
        field(NODEGROUPID_DESCRIPTOR)
        field(PRIMARYAVAILABILITYZONE_DESCRIPTOR)
        field(PRIMARYOUTPOSTARN_DESCRIPTOR)
        field(REPLICAAVAILABILITYZONES_DESCRIPTOR)
        field(REPLICACOUNT_DESCRIPTOR)
        field(REPLICAOUTPOSTARNS_DESCRIPTOR)
        field(SLOTS_DESCRIPTOR)
    }

    // Fields are written in the order of the calls below, which differs from the order they are
    // registered in the descriptor.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.nodeGroupId?.let { field(NODEGROUPID_DESCRIPTOR, it) }
        input.slots?.let { field(SLOTS_DESCRIPTOR, it) }
        input.replicaCount?.let { field(REPLICACOUNT_DESCRIPTOR, it) }
        input.primaryAvailabilityZone?.let { field(PRIMARYAVAILABILITYZONE_DESCRIPTOR, it) }
        // A non-null but empty list still opens listField, with zero members written inside it.
        if (input.replicaAvailabilityZones != null) {
            listField(REPLICAAVAILABILITYZONES_DESCRIPTOR) {
                for (replicaAvailabilityZone in input.replicaAvailabilityZones) {
                    serializeString(replicaAvailabilityZone)
                }
            }
        }
        input.primaryOutpostArn?.let { field(PRIMARYOUTPOSTARN_DESCRIPTOR, it) }
        // Null members cannot occur here, because the list holds non-null String values, so each
        // member is written as-is.
        if (input.replicaOutpostArns != null) {
            listField(REPLICAOUTPOSTARNS_DESCRIPTOR) {
                for (replicaOutpostArn in input.replicaOutpostArns) {
                    serializeString(replicaOutpostArn)
                }
            }
        }
    }
}
