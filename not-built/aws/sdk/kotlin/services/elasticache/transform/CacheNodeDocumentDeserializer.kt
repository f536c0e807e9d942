/*
 * Reads one CacheNode element from an XML response into a CacheNode model. A field descriptor is
 * declared for each child element, and all of them are registered on an object descriptor for the
 * enclosing element. The struct walk then matches each child it finds to a descriptor by index and
 * stores the decoded value on a builder. The nested Endpoint element is handed to
 * deserializeEndpointDocument, and the creation time is parsed from text. The builder is built
 * only after the walk ends, so every child read counts toward the result.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheNode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeCacheNodeDocument(deserializer: Deserializer): CacheNode {
    val builder = CacheNode.Builder()
    // Declared as a timestamp, but the loop reads it as a string and converts it itself.
    val cacheNodeCreateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("CacheNodeCreateTime"))
    val cacheNodeIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeId"))
    val cacheNodeStatusDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheNodeStatus"))
    val customerAvailabilityZoneDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustomerAvailabilityZone"))
    val customerOutpostArnDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CustomerOutpostArn"))
    val endpointDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Endpoint"))
    val parameterGroupStatusDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ParameterGroupStatus"))
    val sourceCacheNodeIdDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SourceCacheNodeId"))

    // The descriptors are registered here so the struct reader can match child element names to
    // them; the name and namespace traits describe the enclosing CacheNode element.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheNode"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(cacheNodeCreateTimeDescriptor)
        field(cacheNodeIdDescriptor)
        field(cacheNodeStatusDescriptor)
        field(customerAvailabilityZoneDescriptor)
        field(customerOutpostArnDescriptor)
        field(endpointDescriptor)
        field(parameterGroupStatusDescriptor)
        field(sourceCacheNodeIdDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex reports no further child. A repeated element overwrites
        // the earlier value, and an element that never appears leaves its builder property
        // untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The element text is parsed as an ISO 8601 instant before it is stored.
                cacheNodeCreateTimeDescriptor.index -> builder.cacheNodeCreateTime = deserializeString().let { Instant.fromIso8601(it) }
                cacheNodeIdDescriptor.index -> builder.cacheNodeId = deserializeString()
                cacheNodeStatusDescriptor.index -> builder.cacheNodeStatus = deserializeString()
                customerAvailabilityZoneDescriptor.index -> builder.customerAvailabilityZone = deserializeString()
                customerOutpostArnDescriptor.index -> builder.customerOutpostArn = deserializeString()
                endpointDescriptor.index -> builder.endpoint = deserializeEndpointDocument(deserializer)
                parameterGroupStatusDescriptor.index -> builder.parameterGroupStatus = deserializeString()
                sourceCacheNodeIdDescriptor.index -> builder.sourceCacheNodeId = deserializeString()
                // A null index ends the loop. Any index not matched above, such as an element with
                // no descriptor, falls to skipValue so reading continues past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
