/*
 * Reads a UserGroupsUpdateStatus structure from a deserializer supplied by the caller. It fills
 * two lists of user group ID strings, one for groups to add and one for groups to remove. The
 * descriptor names the expected XML element and namespace. The loop then handles fields in
 * document order until findNextFieldIndex reports none, and skips any element it does not
 * recognise.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupsUpdateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUserGroupsUpdateStatusDocument(deserializer: Deserializer): UserGroupsUpdateStatus {
    val builder = UserGroupsUpdateStatus.Builder()
    val userGroupIdsToAddDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserGroupIdsToAdd"))
    val userGroupIdsToRemoveDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserGroupIdsToRemove"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("UserGroupsUpdateStatus"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(userGroupIdsToAddDescriptor)
        field(userGroupIdsToRemoveDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is built each time this element is seen, so a second
                // UserGroupIdsToAdd element replaces the first list instead of adding to it.
                userGroupIdsToAddDescriptor.index -> builder.userGroupIdsToAdd = deserializer.deserializeList(userGroupIdsToAddDescriptor) {
                            val col0 = mutableListOf<kotlin.String>()
                            while (hasNextElement()) {
                                // null elements are consumed and dropped
                                val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                                // For example, the elements a, null, b give the list [a, b];
                                // elements keep their document order.
                                col0.add(el0)
                            }
                            col0
                        }
                userGroupIdsToRemoveDescriptor.index -> builder.userGroupIdsToRemove = deserializer.deserializeList(userGroupIdsToRemoveDescriptor) {
                            val col0 = mutableListOf<kotlin.String>()
                            while (hasNextElement()) {
                                // The null element is consumed before continue so the loop moves
                                // on to the next element, and nulls never reach the list.
                                val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                // Once no fields are left, the loop exits. Any list that never appeared stays
                // unset in the builder rather than becoming an empty list.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder holds whatever fields were found, and only those.
    return builder.build()
}
