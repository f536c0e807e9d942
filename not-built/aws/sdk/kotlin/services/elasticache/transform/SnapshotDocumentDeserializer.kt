/*
 * Reads one Snapshot XML element from a Deserializer and turns it into a Snapshot model. It first
 * builds one field descriptor per known child element, then registers them all in an object
 * descriptor that also carries the element name and namespace. It then walks the struct one field
 * at a time and stores each parsed value in a Snapshot.Builder. The NodeSnapshots list hands each
 * item to deserializeNodeSnapshotDocument using the same deserializer. The builder is turned into
 * a Snapshot only after the struct reports that no fields remain.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.AutomaticFailoverStatus
import aws.sdk.kotlin.services.elasticache.model.DataTieringStatus
import aws.sdk.kotlin.services.elasticache.model.NodeSnapshot
import aws.sdk.kotlin.services.elasticache.model.Snapshot
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The caller must have the deserializer positioned at a Snapshot element. Elements missing from
 * the input are never assigned, so their builder properties keep the builder's own defaults.
 */
internal fun deserializeSnapshotDocument(deserializer: Deserializer): Snapshot {
    // Fields can arrive in any order. Each branch below is a plain assignment, so if an element
    // repeats, the last occurrence wins.
    val builder = Snapshot.Builder()

    // Each descriptor pairs a serial kind with the XML element name it matches. The when below
    // compares against descriptor indexes, so a descriptor only takes part once it is registered
    // through field(...) in OBJ_DESCRIPTOR.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val AUTOMINORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AutoMinorVersionUpgrade"))
    val AUTOMATICFAILOVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AutomaticFailover"))
    // Declared with Timestamp kind, but the loop below reads it as a string and parses it with
    // Instant.fromIso8601. The element text therefore has to be an ISO 8601 date-time.
    val CACHECLUSTERCREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CacheClusterCreateTime"))
    val CACHECLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheClusterId"))
    val CACHENODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeType"))
    val CACHEPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheParameterGroupName"))
    val CACHESUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheSubnetGroupName"))
    val DATATIERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("DataTiering"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsKeyId"))
    // XmlSerialName names the wrapper element, and XmlCollectionName names each item inside it.
    // For example, <NodeSnapshots><NodeSnapshot>…</NodeSnapshot></NodeSnapshots> yields one entry
    // per NodeSnapshot child.
    val NODESNAPSHOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NodeSnapshots"), XmlCollectionName("NodeSnapshot"))
    val NUMCACHENODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NumCacheNodes"))
    val NUMNODEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NumNodeGroups"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Port"))
    val PREFERREDAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredAvailabilityZone"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredMaintenanceWindow"))
    val PREFERREDOUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PreferredOutpostArn"))
    val REPLICATIONGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReplicationGroupDescription"))
    val REPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReplicationGroupId"))
    val SNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotName"))
    val SNAPSHOTRETENTIONLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("SnapshotRetentionLimit"))
    val SNAPSHOTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotSource"))
    val SNAPSHOTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotStatus"))
    val SNAPSHOTWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SnapshotWindow"))
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TopicArn"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VpcId"))

    // Bundles the element name, the namespace and every field descriptor into the struct
    // description that deserializeStruct reads against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Snapshot"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(ARN_DESCRIPTOR)
        field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR)
        field(AUTOMATICFAILOVER_DESCRIPTOR)
        field(CACHECLUSTERCREATETIME_DESCRIPTOR)
        field(CACHECLUSTERID_DESCRIPTOR)
        field(CACHENODETYPE_DESCRIPTOR)
        field(CACHEPARAMETERGROUPNAME_DESCRIPTOR)
        field(CACHESUBNETGROUPNAME_DESCRIPTOR)
        field(DATATIERING_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(NODESNAPSHOTS_DESCRIPTOR)
        field(NUMCACHENODES_DESCRIPTOR)
        field(NUMNODEGROUPS_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PREFERREDAVAILABILITYZONE_DESCRIPTOR)
        field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
        field(PREFERREDOUTPOSTARN_DESCRIPTOR)
        field(REPLICATIONGROUPDESCRIPTION_DESCRIPTOR)
        field(REPLICATIONGROUPID_DESCRIPTOR)
        field(SNAPSHOTNAME_DESCRIPTOR)
        field(SNAPSHOTRETENTIONLIMIT_DESCRIPTOR)
        field(SNAPSHOTSOURCE_DESCRIPTOR)
        field(SNAPSHOTSTATUS_DESCRIPTOR)
        field(SNAPSHOTWINDOW_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    // Inside this lambda the receiver is the struct's field iterator. Unqualified calls such as
    // findNextFieldIndex, deserializeString and skipValue all read from the current position
    // within this Snapshot element.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Yields the index of the next matched field, null once the struct has no more fields,
            // or a value none of the branches match for an unrecognised element.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AUTOMINORVERSIONUPGRADE_DESCRIPTOR.index -> builder.autoMinorVersionUpgrade = deserializeBoolean()
                // The raw string is converted through the enum's fromValue, so the builder holds
                // an AutomaticFailoverStatus rather than text. DataTiering below works the same
                // way.
                AUTOMATICFAILOVER_DESCRIPTOR.index -> builder.automaticFailover = AutomaticFailoverStatus.fromValue(deserializeString())
                CACHECLUSTERCREATETIME_DESCRIPTOR.index -> builder.cacheClusterCreateTime = Instant.fromIso8601(deserializeString())
                CACHECLUSTERID_DESCRIPTOR.index -> builder.cacheClusterId = deserializeString()
                CACHENODETYPE_DESCRIPTOR.index -> builder.cacheNodeType = deserializeString()
                CACHEPARAMETERGROUPNAME_DESCRIPTOR.index -> builder.cacheParameterGroupName = deserializeString()
                CACHESUBNETGROUPNAME_DESCRIPTOR.index -> builder.cacheSubnetGroupName = deserializeString()
                DATATIERING_DESCRIPTOR.index -> builder.dataTiering = DataTieringStatus.fromValue(deserializeString())
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                // The list is read through the outer deserializer so that each item can be passed
                // to deserializeNodeSnapshotDocument, which needs a Deserializer rather than this
                // iterator.
                NODESNAPSHOTS_DESCRIPTOR.index -> builder.nodeSnapshots = deserializer.deserializeList(NODESNAPSHOTS_DESCRIPTOR) {
                    val nodeSnapshots = mutableListOf<NodeSnapshot>()

                    // hasNextElement drives the loop until the wrapper element closes. An empty
                    // wrapper therefore yields an empty list instead of leaving the property
                    // unset.
                    while (hasNextElement()) {
                        // When an item carries no value, deserializeNull consumes it and nothing
                        // is added. For example, three items with one empty produce a list of two.
                        if (nextHasValue()) {
                            nodeSnapshots.add(deserializeNodeSnapshotDocument(deserializer))
                        } else {
                            deserializeNull()
                        }
                    }

                    // The lambda's last expression is the list, and deserializeList returns it for
                    // assignment to nodeSnapshots.
                    nodeSnapshots
                }
                // Integer fields go through deserializeInt, so the element text must parse as an
                // Int. NumNodeGroups, Port and SnapshotRetentionLimit follow the same path.
                NUMCACHENODES_DESCRIPTOR.index -> builder.numCacheNodes = deserializeInt()
                NUMNODEGROUPS_DESCRIPTOR.index -> builder.numNodeGroups = deserializeInt()
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                PREFERREDAVAILABILITYZONE_DESCRIPTOR.index -> builder.preferredAvailabilityZone = deserializeString()
                PREFERREDMAINTENANCEWINDOW_DESCRIPTOR.index -> builder.preferredMaintenanceWindow = deserializeString()
                PREFERREDOUTPOSTARN_DESCRIPTOR.index -> builder.preferredOutpostArn = deserializeString()
                REPLICATIONGROUPDESCRIPTION_DESCRIPTOR.index -> builder.replicationGroupDescription = deserializeString()
                REPLICATIONGROUPID_DESCRIPTOR.index -> builder.replicationGroupId = deserializeString()
                SNAPSHOTNAME_DESCRIPTOR.index -> builder.snapshotName = deserializeString()
                SNAPSHOTRETENTIONLIMIT_DESCRIPTOR.index -> builder.snapshotRetentionLimit = deserializeInt()
                SNAPSHOTSOURCE_DESCRIPTOR.index -> builder.snapshotSource = deserializeString()
                SNAPSHOTSTATUS_DESCRIPTOR.index -> builder.snapshotStatus = deserializeString()
                SNAPSHOTWINDOW_DESCRIPTOR.index -> builder.snapshotWindow = deserializeString()
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()

                // A null index means the struct has ended. Breaking the labelled loop lets
                // deserializeStruct finish before the builder is used.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Builds the Snapshot from exactly the fields assigned during the loop. Anything absent from
    // the XML is left as the builder had it.
    return builder.build()
}
