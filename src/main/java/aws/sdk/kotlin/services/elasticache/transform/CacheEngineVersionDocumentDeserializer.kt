/*
 * Reads one CacheEngineVersion element from an XML response into a CacheEngineVersion model. Five
 * string descriptors are registered on an object descriptor that carries the element's name and
 * namespace. The struct walk matches each child element it finds to one of them by index and
 * copies its text onto a builder. The builder is built once the walk reports no further children.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheEngineVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCacheEngineVersionDocument(deserializer: Deserializer): CacheEngineVersion {
    val builder = CacheEngineVersion.Builder()
    val cacheEngineDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheEngineDescription"))
    val cacheEngineVersionDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheEngineVersionDescription"))
    val cacheParameterGroupFamilyDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheParameterGroupFamily"))
    val engineDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val engineVersionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EngineVersion"))

    // Registering each descriptor here lets the struct reader map a child element name to the
    // index compared in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CacheEngineVersion"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(cacheEngineDescriptionDescriptor)
        field(cacheEngineVersionDescriptionDescriptor)
        field(cacheParameterGroupFamilyDescriptor)
        field(engineDescriptor)
        field(engineVersionDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Every recognised field is plain text, so each branch is a direct deserializeString. A
        // repeated element overwrites the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                cacheEngineDescriptionDescriptor.index -> builder.cacheEngineDescription = deserializeString()
                cacheEngineVersionDescriptionDescriptor.index -> builder.cacheEngineVersionDescription = deserializeString()
                cacheParameterGroupFamilyDescriptor.index -> builder.cacheParameterGroupFamily = deserializeString()
                engineDescriptor.index -> builder.engine = deserializeString()
                engineVersionDescriptor.index -> builder.engineVersion = deserializeString()
                // A null index marks the end of the children. Unrecognised elements are skipped,
                // and fields that never appear stay unset on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
