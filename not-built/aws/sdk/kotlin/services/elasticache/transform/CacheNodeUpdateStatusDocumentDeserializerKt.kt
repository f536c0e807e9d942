/*
 * Reads one CacheNodeUpdateStatus structure from a Deserializer and copies its fields into a fresh
 * builder. Field descriptors are created on every call and registered on an object descriptor that
 * also names the element and its XML namespace. The struct loop asks for the next field index and
 * assigns the matching builder property. Date values arrive as strings and are parsed as ISO-8601
 * instants, and the two status-like strings are converted through their enum types' fromValue.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheNodeUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.NodeUpdateInitiatedBy
import aws.sdk.kotlin.services.elasticache.model.NodeUpdateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeCacheNodeUpdateStatusDocument(deserializer: Deserializer): CacheNodeUpdateStatus {
    val builder = CacheNodeUpdateStatus.Builder()
    val CACHENODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeId"))
    val NODEDELETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeDeletionDate"))
    val NODEUPDATEENDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeUpdateEndDate"))
    val NODEUPDATEINITIATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeUpdateInitiatedBy"))
    val NODEUPDATEINITIATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeUpdateInitiatedDate"))
    val NODEUPDATESTARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeUpdateStartDate"))
    val NODEUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodeUpdateStatus"))
    val NODEUPDATESTATUSMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("NodeUpdateStatusModifiedDate"))
    // Registering each field descriptor here is what gives it the index that the when branches
    // below compare against, so a descriptor left out of this block could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheNodeUpdateStatus"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(CACHENODEID_DESCRIPTOR)
        field(NODEDELETIONDATE_DESCRIPTOR)
        field(NODEUPDATEENDDATE_DESCRIPTOR)
        field(NODEUPDATEINITIATEDBY_DESCRIPTOR)
        field(NODEUPDATEINITIATEDDATE_DESCRIPTOR)
        field(NODEUPDATESTARTDATE_DESCRIPTOR)
        field(NODEUPDATESTATUS_DESCRIPTOR)
        field(NODEUPDATESTATUSMODIFIEDDATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields and ends the loop. An element that
            // matches no registered descriptor goes to skipValue, so unknown elements are passed
            // over instead of stopping the parse.
            when (findNextFieldIndex()) {
                CACHENODEID_DESCRIPTOR.index -> builder.cacheNodeId = deserializeString()
                // Every timestamp field is read as a string and then parsed by
                // Instant.fromIso8601, so the value must be ISO-8601 text rather than an epoch
                // number.
                NODEDELETIONDATE_DESCRIPTOR.index -> builder.nodeDeletionDate = Instant.fromIso8601(deserializeString())
                NODEUPDATEENDDATE_DESCRIPTOR.index -> builder.nodeUpdateEndDate = Instant.fromIso8601(deserializeString())
                // The raw string is mapped to the NodeUpdateInitiatedBy type through fromValue
                // instead of being stored as plain text.
                NODEUPDATEINITIATEDBY_DESCRIPTOR.index -> builder.nodeUpdateInitiatedBy = NodeUpdateInitiatedBy.fromValue(deserializeString())
                NODEUPDATEINITIATEDDATE_DESCRIPTOR.index -> builder.nodeUpdateInitiatedDate = Instant.fromIso8601(deserializeString())
                NODEUPDATESTARTDATE_DESCRIPTOR.index -> builder.nodeUpdateStartDate = Instant.fromIso8601(deserializeString())
                NODEUPDATESTATUS_DESCRIPTOR.index -> builder.nodeUpdateStatus = NodeUpdateStatus.fromValue(deserializeString())
                NODEUPDATESTATUSMODIFIEDDATE_DESCRIPTOR.index -> builder.nodeUpdateStatusModifiedDate = Instant.fromIso8601(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any field that never appeared in the input keeps the value it had in the newly created
    // builder.
    return builder.build()
}
