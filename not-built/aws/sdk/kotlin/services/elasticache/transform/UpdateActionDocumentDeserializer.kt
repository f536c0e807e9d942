/*
 * Turns one UpdateAction XML element from an ElastiCache response into an UpdateAction model.
 * Field descriptors are declared first and gathered into an object descriptor under the
 * UpdateAction element name and namespace. The struct is then read field by field into a single
 * builder. Each field is matched by descriptor index: strings are stored directly, timestamps are
 * parsed from ISO-8601 text, enum-like values go through fromValue, and the two lists delegate
 * each element to a per-element deserializer. The builder is built once the struct reports no
 * further field.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateSeverity
import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateStatus
import aws.sdk.kotlin.services.elasticache.model.ServiceUpdateType
import aws.sdk.kotlin.services.elasticache.model.SlaMet
import aws.sdk.kotlin.services.elasticache.model.UpdateAction
import aws.sdk.kotlin.services.elasticache.model.UpdateActionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at an UpdateAction element, and reads through that
 * element's end. Any field the XML does not contain is left unset on the builder by this function.
 */
fun deserializeUpdateActionDocument(deserializer: Deserializer): UpdateAction {
        // This one builder is filled in across all loop iterations, so if a field repeats in the
        // XML, the later occurrence overwrites the earlier value.
        val builder = UpdateAction.Builder()
        val cacheClusterIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheClusterId"))
        // The list descriptors carry an XmlCollectionName equal to the field name, which tells the
        // list reader which child element tag marks each member.
        val cacheNodeUpdateStatusDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CacheNodeUpdateStatus"), XmlCollectionName("CacheNodeUpdateStatus"))
        val engineDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
        val estimatedUpdateTimeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EstimatedUpdateTime"))
        val nodeGroupUpdateStatusDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NodeGroupUpdateStatus"), XmlCollectionName("NodeGroupUpdateStatus"))
        val nodesUpdatedDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NodesUpdated"))
        val replicationGroupIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ReplicationGroupId"))
        val serviceUpdateNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ServiceUpdateName"))
        // Timestamp fields are declared with the Timestamp kind but are read below as plain
        // strings and converted with Instant.fromIso8601.
        val serviceUpdateRecommendedApplyByDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("ServiceUpdateRecommendedApplyByDate"))
        val serviceUpdateReleaseDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("ServiceUpdateReleaseDate"))
        val serviceUpdateSeverityDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ServiceUpdateSeverity"))
        val serviceUpdateStatusDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ServiceUpdateStatus"))
        val serviceUpdateTypeDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ServiceUpdateType"))
        val slaMetDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SlaMet"))
        val updateActionAvailableDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("UpdateActionAvailableDate"))
        val updateActionStatusDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UpdateActionStatus"))
        val updateActionStatusModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("UpdateActionStatusModifiedDate"))
        // Every descriptor used in the when branches must be registered here, because
        // findNextFieldIndex reports the index the object descriptor associates with each
        // registered field.
        val objDescriptor = SdkObjectDescriptor.build {
            trait(XmlSerialName("UpdateAction"))
            trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
            field(cacheClusterIdDescriptor)
            field(cacheNodeUpdateStatusDescriptor)
            field(engineDescriptor)
            field(estimatedUpdateTimeDescriptor)
            field(nodeGroupUpdateStatusDescriptor)
            field(nodesUpdatedDescriptor)
            field(replicationGroupIdDescriptor)
            field(serviceUpdateNameDescriptor)
            field(serviceUpdateRecommendedApplyByDateDescriptor)
            field(serviceUpdateReleaseDateDescriptor)
            field(serviceUpdateSeverityDescriptor)
            field(serviceUpdateStatusDescriptor)
            field(serviceUpdateTypeDescriptor)
            field(slaMetDescriptor)
            field(updateActionAvailableDateDescriptor)
            field(updateActionStatusDescriptor)
            field(updateActionStatusModifiedDateDescriptor)
        }
        // The reading lambda runs with the struct reader as receiver, so findNextFieldIndex,
        // deserializeString and skipValue all act on this UpdateAction element.
        deserializer.deserializeStruct(objDescriptor) {
            while (true) {
                // The loop ends only through the null branch. The number of iterations equals the
                // number of child elements found before the struct ends.
                when (findNextFieldIndex()) {
                    cacheClusterIdDescriptor.index -> builder.cacheClusterId = deserializeString()
                    // buildList starts fresh for each occurrence, so a second
                    // CacheNodeUpdateStatus element replaces the whole earlier list instead of
                    // appending. An element with no children yields an empty list rather than
                    // leaving the field unset.
                    cacheNodeUpdateStatusDescriptor.index -> builder.cacheNodeUpdateStatus = buildList {
                        deserializer.deserializeList(cacheNodeUpdateStatusDescriptor) {
                            while(hasNextElement()) {
                                // Elements without a value are consumed and dropped, so three
                                // entries with an empty middle one give a list of two.
                                if (nextHasValue()) {
                                    // The nested document deserializer is handed the outer
                                    // deserializer, which is already positioned at the current
                                    // list member.
                                    add(deserializeCacheNodeUpdateStatusDocument(deserializer))
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                    engineDescriptor.index -> builder.engine = deserializeString()
                    estimatedUpdateTimeDescriptor.index -> builder.estimatedUpdateTime = deserializeString()
                    // Follows the same pattern as the cache node list: a fresh list for each
                    // occurrence, and null members are skipped.
                    nodeGroupUpdateStatusDescriptor.index -> builder.nodeGroupUpdateStatus = buildList {
                        deserializer.deserializeList(nodeGroupUpdateStatusDescriptor) {
                            while(hasNextElement()) {
                                if (nextHasValue()) {
                                    add(deserializeNodeGroupUpdateStatusDocument(deserializer))
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                    nodesUpdatedDescriptor.index -> builder.nodesUpdated = deserializeString()
                    replicationGroupIdDescriptor.index -> builder.replicationGroupId = deserializeString()
                    serviceUpdateNameDescriptor.index -> builder.serviceUpdateName = deserializeString()
                    // The text must be ISO-8601. For example, 2020-01-01T00:00:00Z becomes the
                    // Instant for that moment.
                    serviceUpdateRecommendedApplyByDateDescriptor.index -> builder.serviceUpdateRecommendedApplyByDate = Instant.fromIso8601(deserializeString())
                    serviceUpdateReleaseDateDescriptor.index -> builder.serviceUpdateReleaseDate = Instant.fromIso8601(deserializeString())
                    // The raw string is passed to fromValue unchanged. The mapping to enum values,
                    // and the handling of unknown strings, are defined in ServiceUpdateSeverity.
                    serviceUpdateSeverityDescriptor.index -> builder.serviceUpdateSeverity = ServiceUpdateSeverity.fromValue(deserializeString())
                    serviceUpdateStatusDescriptor.index -> builder.serviceUpdateStatus = ServiceUpdateStatus.fromValue(deserializeString())
                    serviceUpdateTypeDescriptor.index -> builder.serviceUpdateType = ServiceUpdateType.fromValue(deserializeString())
                    slaMetDescriptor.index -> builder.slaMet = SlaMet.fromValue(deserializeString())
                    updateActionAvailableDateDescriptor.index -> builder.updateActionAvailableDate = Instant.fromIso8601(deserializeString())
                    updateActionStatusDescriptor.index -> builder.updateActionStatus = UpdateActionStatus.fromValue(deserializeString())
                    updateActionStatusModifiedDateDescriptor.index -> builder.updateActionStatusModifiedDate = Instant.fromIso8601(deserializeString())
                    // A null index means the struct has no more fields. Unrecognized child
                    // elements fall to the else branch, where skipValue discards them, so new
                    // service fields do not break parsing.
                    null -> break
                    else -> skipValue()
                }
            }
        }
        // Builds whatever was collected, and is reached only after the struct has been fully
        // consumed.
        return builder.build()
    }
