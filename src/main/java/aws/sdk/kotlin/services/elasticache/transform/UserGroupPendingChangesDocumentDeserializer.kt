/*
 * Reads a UserGroupPendingChanges structure from a deserializer supplied by the caller. It
 * collects the user IDs waiting to be added to and removed from a group as two string lists. The
 * descriptor names the expected XML element and namespace. Fields are matched by descriptor index
 * in the order they appear, and unrecognised elements are skipped until findNextFieldIndex returns
 * null.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.UserGroupPendingChanges
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeUserGroupPendingChangesDocument(deserializer: Deserializer): UserGroupPendingChanges {
    val builder = UserGroupPendingChanges.Builder()
    val userIdsToAddDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserIdsToAdd"))
    val userIdsToRemoveDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserIdsToRemove"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("UserGroupPendingChanges"))
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        field(userIdsToAddDescriptor)
        field(userIdsToRemoveDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence of UserIdsToAdd builds a fresh list, so if the element appears
                // twice, the later list wins.
                userIdsToAddDescriptor.index -> builder.userIdsToAdd = deserializer.deserializeList(userIdsToAddDescriptor) {
                            val col0 = mutableListOf<kotlin.String>()
                            while (hasNextElement()) {
                                // null elements are consumed and dropped
                                val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                                // Kept elements stay in document order. For example, u1, null, u2
                                // becomes [u1, u2].
                                col0.add(el0)
                            }
                            col0
                        }
                userIdsToRemoveDescriptor.index -> builder.userIdsToRemove = deserializer.deserializeList(userIdsToRemoveDescriptor) {
                            val col0 = mutableListOf<kotlin.String>()
                            while (hasNextElement()) {
                                // deserializeNull consumes the empty element before continue, so
                                // nulls are dropped here just as in the add list.
                                val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                            col0
                        }
                // Without this break, the loop would never end once the struct has no fields left.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A list whose element was missing from the XML stays unset instead of becoming empty.
    return builder.build()
}
