/*
 * Reads one GlobalReplicationGroup from an XML document by describing each expected child element
 * with a field descriptor and registering them in an object descriptor. It then walks the struct
 * and copies each recognised value into a builder. The two list fields hand each item to the
 * node-group and member deserializers, which read from the same deserializer, so nested structures
 * are parsed by their own functions. Fields missing from the input are never assigned, and build
 * is called only after the struct walk has finished.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.GlobalNodeGroup
import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroup
import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupMember
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeGlobalReplicationGroupDocument(deserializer: Deserializer): GlobalReplicationGroup {
    val builder = GlobalReplicationGroup.Builder()
    // Each descriptor pairs a value kind with an XML element name. The index compared in the when
    // below is set when the descriptor is registered through field() in OBJ_DESCRIPTOR, so a
    // descriptor left out of that block would never match its branch.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val ATRESTENCRYPTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AtRestEncryptionEnabled"))
    val AUTHTOKENENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AuthTokenEnabled"))
    val CACHENODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeType"))
    val CLUSTERENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ClusterEnabled"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))
    // List descriptors also carry XmlCollectionName, which is the element name wrapping each item
    // inside GlobalNodeGroups.
    val GLOBALNODEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("GlobalNodeGroups"), XmlCollectionName("GlobalNodeGroup"))
    val GLOBALREPLICATIONGROUPDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("GlobalReplicationGroupDescription"))
    val GLOBALREPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("GlobalReplicationGroupId"))
    val MEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Members"), XmlCollectionName("GlobalReplicationGroupMember"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val TRANSITENCRYPTIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("TransitEncryptionEnabled"))
    // The deserializer uses this descriptor to map child element names onto field indices within
    // the named root element and namespace.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GlobalReplicationGroup"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(ARN_DESCRIPTOR)
        field(ATRESTENCRYPTIONENABLED_DESCRIPTOR)
        field(AUTHTOKENENABLED_DESCRIPTOR)
        field(CACHENODETYPE_DESCRIPTOR)
        field(CLUSTERENABLED_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(GLOBALNODEGROUPS_DESCRIPTOR)
        field(GLOBALREPLICATIONGROUPDESCRIPTION_DESCRIPTOR)
        field(GLOBALREPLICATIONGROUPID_DESCRIPTOR)
        field(MEMBERS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRANSITENCRYPTIONENABLED_DESCRIPTOR)
    }

    // findNextFieldIndex returns the index of the next child field, or null once the struct is
    // exhausted. Any index not listed goes to skipValue, so unrecognised elements are stepped over
    // and do not stop the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each branch must consume exactly one value so that the next findNextFieldIndex
                // call starts at the following element.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ATRESTENCRYPTIONENABLED_DESCRIPTOR.index -> builder.atRestEncryptionEnabled = deserializeBoolean()
                AUTHTOKENENABLED_DESCRIPTOR.index -> builder.authTokenEnabled = deserializeBoolean()
                CACHENODETYPE_DESCRIPTOR.index -> builder.cacheNodeType = deserializeString()
                CLUSTERENABLED_DESCRIPTOR.index -> builder.clusterEnabled = deserializeBoolean()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                // The property is replaced by a freshly built list each time this element appears.
                // If GlobalNodeGroups occurs twice, only the second occurrence's items are kept.
                GLOBALNODEGROUPS_DESCRIPTOR.index -> builder.globalNodeGroups =
                    deserializer.deserializeList(GLOBALNODEGROUPS_DESCRIPTOR) {
                        // An empty GlobalNodeGroups element still yields an empty list here rather
                        // than leaving the property unset.
                        val col0 = mutableListOf<GlobalNodeGroup>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeGlobalNodeGroupDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                GLOBALREPLICATIONGROUPDESCRIPTION_DESCRIPTOR.index -> builder.globalReplicationGroupDescription = deserializeString()
                GLOBALREPLICATIONGROUPID_DESCRIPTOR.index -> builder.globalReplicationGroupId = deserializeString()
                MEMBERS_DESCRIPTOR.index -> builder.members =
                    deserializer.deserializeList(MEMBERS_DESCRIPTOR) {
                        val col1 = mutableListOf<GlobalReplicationGroupMember>()
                        while (hasNextElement()) {
                            // Member items follow the same rule as node groups, and each present
                            // item is parsed by the member deserializer.
                            val el1 = if (nextHasValue()) { deserializeGlobalReplicationGroupMemberDocument(deserializer) } else { deserializeNull(); continue }
                            col1.add(el1)
                        }
                        col1
                    }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TRANSITENCRYPTIONENABLED_DESCRIPTOR.index -> builder.transitEncryptionEnabled = deserializeBoolean()
                // A null index means no further fields remain in this struct, so the loop exits
                // and deserializeStruct can close it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any element that never appeared leaves its builder property untouched, so the built object
    // carries the builder's default for that field.
    return builder.build()
}
