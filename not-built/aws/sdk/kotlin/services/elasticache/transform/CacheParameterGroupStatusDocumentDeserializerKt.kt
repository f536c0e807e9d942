/*
 * Reads one CacheParameterGroupStatus element from an XML-backed Deserializer into a model
 * instance. Three field descriptors tie XML element names to builder properties, and the object
 * descriptor groups them under the struct's element name and namespace. A loop over
 * findNextFieldIndex sends each field it finds to the matching setter, and the node-id list is
 * read element by element in its own nested pass. The builder is filled in whatever order the
 * fields appear and is built once the struct ends.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheParameterGroupStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeCacheParameterGroupStatusDocument(deserializer: Deserializer): CacheParameterGroupStatus {
        val builder = CacheParameterGroupStatus.Builder()
        // The list descriptor names both the wrapping element and the per-item element, so each id
        // is expected inside its own CacheNodeId child under CacheNodeIdsToReboot.
        val CACHENODEIDSTOREBOOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CacheNodeIdsToReboot"), XmlCollectionName("CacheNodeId"))
    val CACHEPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheParameterGroupName"))
    val PARAMETERAPPLYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterApplyStatus"))
    
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("CacheParameterGroupStatus"))
            trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
                        field(CACHENODEIDSTOREBOOT_DESCRIPTOR)
                    field(CACHEPARAMETERGROUPNAME_DESCRIPTOR)
                    field(PARAMETERAPPLYSTATUS_DESCRIPTOR)
                    }
        
        // Fields absent from the input are never assigned on the builder, and a field that repeats
        // is assigned again, so its last occurrence wins.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex gives the index of the next known field and null once the
                // struct has no more fields; unrecognised elements go to skipValue, so they do not
                // stop the read.
                when (findNextFieldIndex()) {
                        CACHENODEIDSTOREBOOT_DESCRIPTOR.index -> {
                            builder.cacheNodeIdsToReboot =
                            deserializer.deserializeList(CACHENODEIDSTOREBOOT_DESCRIPTOR) {
                                val col0 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    // An item with no value is consumed through deserializeNull
                                    // and then dropped, so three CacheNodeId entries with one of
                                    // them empty yield a list of two ids.
                                    val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                                    if (el0 != null) { col0.add(el0) }
                                }
                                col0
                            }
                        }
                        
                            CACHEPARAMETERGROUPNAME_DESCRIPTOR.index -> builder.cacheParameterGroupName = deserializeString()
                            PARAMETERAPPLYSTATUS_DESCRIPTOR.index -> builder.parameterApplyStatus = deserializeString()
                    null -> break@loop
                else -> skipValue()
                }
            }
        }
        
        return builder.build()
    }
