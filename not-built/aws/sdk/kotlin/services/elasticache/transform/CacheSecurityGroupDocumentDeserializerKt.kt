/*
 * Reads one CacheSecurityGroup element into a model through its builder. Five field descriptors
 * map XML element names to properties and are registered on an object descriptor together with the
 * struct name and namespace. The field loop sends each found index to its setter and skips
 * anything unknown. The EC2SecurityGroups list is read in a nested pass that hands each item to
 * deserializeEc2SecurityGroupDocument on the same deserializer, so each nested read continues from
 * the current position in the input.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.CacheSecurityGroup
import aws.sdk.kotlin.services.elasticache.model.Ec2SecurityGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeCacheSecurityGroupDocument(deserializer: Deserializer): CacheSecurityGroup {
        val builder = CacheSecurityGroup.Builder()
        val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val CACHESECURITYGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CacheSecurityGroupName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    // Each list item sits in an EC2SecurityGroup child element under the EC2SecurityGroups
    // wrapper.
    val EC2SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EC2SecurityGroups"), XmlCollectionName("EC2SecurityGroup"))
    val OWNERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OwnerId"))
    
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlSerialName("CacheSecurityGroup"))
            trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
                        field(ARN_DESCRIPTOR)
                    field(CACHESECURITYGROUPNAME_DESCRIPTOR)
                    field(DESCRIPTION_DESCRIPTOR)
                    field(EC2SECURITYGROUPS_DESCRIPTOR)
                    field(OWNERID_DESCRIPTOR)
                    }
        
        // The loop ends when findNextFieldIndex returns null. A field that appears more than once
        // is assigned each time, so a second EC2SecurityGroups block replaces the first list
        // rather than adding to it.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                        ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                            CACHESECURITYGROUPNAME_DESCRIPTOR.index -> builder.cacheSecurityGroupName = deserializeString()
                            DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                            EC2SECURITYGROUPS_DESCRIPTOR.index -> {
                            builder.ec2SecurityGroups =
                            deserializer.deserializeList(EC2SECURITYGROUPS_DESCRIPTOR) {
                                val col0 = mutableListOf<Ec2SecurityGroup>()
                                while (hasNextElement()) {
                                    // Empty items are consumed and dropped rather than stored as
                                    // nulls, so the resulting list holds only parsed
                                    // Ec2SecurityGroup values.
                                    val el0 = if (nextHasValue()) { deserializeEc2SecurityGroupDocument(deserializer) } else { deserializeNull(); null }
                                    if (el0 != null) { col0.add(el0) }
                                }
                                col0
                            }
                        }
                        
                            OWNERID_DESCRIPTOR.index -> builder.ownerId = deserializeString()
                    null -> break@loop
                else -> skipValue()
                }
            }
        }
        
        // Properties whose elements never appeared are still unassigned on the builder when build
        // runs.
        return builder.build()
    }
