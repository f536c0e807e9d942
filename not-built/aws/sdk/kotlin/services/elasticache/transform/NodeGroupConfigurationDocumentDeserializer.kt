/*
 * Decodes one NodeGroupConfiguration element from an XML response into the model object. Field
 * descriptors tie each child element name to a builder property, and the object descriptor groups
 * them under the element name and namespace that the deserializer matches. A single pass over the
 * struct assigns each recognised child as it is met, so children may arrive in any order. Unknown
 * children are skipped, and the builder is built once the struct has no more fields.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.NodeGroupConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * A field that appears twice ends up with its last value, because each case assigns the builder
 * property again.
 */
internal fun deserializeNodeGroupConfigurationDocument(deserializer: Deserializer): NodeGroupConfiguration {
    val builder = NodeGroupConfiguration.Builder()
    val NODEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeGroupId"))
    val PRIMARYAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PrimaryAvailabilityZone"))
    val PRIMARYOUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PrimaryOutpostArn"))
    // XmlCollectionName makes each list member an AvailabilityZone element inside the
    // ReplicaAvailabilityZones wrapper.
    val REPLICAAVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReplicaAvailabilityZones"), XmlCollectionName("AvailabilityZone"))
    val REPLICACOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("ReplicaCount"))
    val REPLICAOUTPOSTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReplicaOutpostArns"), XmlCollectionName("OutpostArn"))
    val SLOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Slots"))
    // The namespace trait places the element in the ElastiCache document namespace, so lookups by
    // field name resolve against it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("NodeGroupConfiguration"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(NODEGROUPID_DESCRIPTOR)
        field(PRIMARYAVAILABILITYZONE_DESCRIPTOR)
        field(PRIMARYOUTPOSTARN_DESCRIPTOR)
        field(REPLICAAVAILABILITYZONES_DESCRIPTOR)
        field(REPLICACOUNT_DESCRIPTOR)
        field(REPLICAOUTPOSTARNS_DESCRIPTOR)
        field(SLOTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns the index of a registered descriptor, null once the
            // struct is exhausted, or some other value for an unregistered child.
            when(findNextFieldIndex()) {
                NODEGROUPID_DESCRIPTOR.index -> builder.nodeGroupId = deserializeString()
                PRIMARYAVAILABILITYZONE_DESCRIPTOR.index -> builder.primaryAvailabilityZone = deserializeString()
                PRIMARYOUTPOSTARN_DESCRIPTOR.index -> builder.primaryOutpostArn = deserializeString()
                // Members without a value are consumed and dropped, not added. For example, three
                // OutpostArn or AvailabilityZone members with an empty middle one yield a
                // two-element list.
                REPLICAAVAILABILITYZONES_DESCRIPTOR.index -> builder.replicaAvailabilityZones = deserializer.deserializeList(REPLICAAVAILABILITYZONES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // deserializeNull must still run before continue so that the empty
                            // member is consumed and the next hasNextElement check moves on.
                            deserializeNull(); continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                REPLICACOUNT_DESCRIPTOR.index -> builder.replicaCount = deserializeInt()
                REPLICAOUTPOSTARNS_DESCRIPTOR.index -> builder.replicaOutpostArns = deserializer.deserializeList(REPLICAOUTPOSTARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull(); continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                SLOTS_DESCRIPTOR.index -> builder.slots = deserializeString()
                // The labelled break leaves the while loop rather than only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose elements never appeared are left as the builder had them.
    return builder.build()
}
