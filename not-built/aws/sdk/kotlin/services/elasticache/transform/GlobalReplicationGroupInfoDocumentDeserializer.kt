/*
 * Reads a GlobalReplicationGroupInfo from XML by matching the group id and member role elements by
 * name and copying both strings into a builder. Any other child element is skipped, and the loop
 * ends when no fields remain.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.GlobalReplicationGroupInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeGlobalReplicationGroupInfoDocument(deserializer: Deserializer): GlobalReplicationGroupInfo {
    val builder = GlobalReplicationGroupInfo.Builder()
    // Both fields are plain strings. The order in which they are registered through field() below
    // sets the indices that the when compares against.
    val GLOBALREPLICATIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("GlobalReplicationGroupId"))
    val GLOBALREPLICATIONGROUPMEMBERROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("GlobalReplicationGroupMemberRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("GlobalReplicationGroupInfo"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(GLOBALREPLICATIONGROUPID_DESCRIPTOR)
        field(GLOBALREPLICATIONGROUPMEMBERROLE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index ends the struct. Any unmatched index is skipped so that extra elements
            // do not break the read.
            when (findNextFieldIndex()) {
                GLOBALREPLICATIONGROUPID_DESCRIPTOR.index -> builder.globalReplicationGroupId = deserializeString()
                GLOBALREPLICATIONGROUPMEMBERROLE_DESCRIPTOR.index -> builder.globalReplicationGroupMemberRole = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If either element was absent, its builder property was never set, so the result keeps the
    // builder's default for it.
    return builder.build()
}
