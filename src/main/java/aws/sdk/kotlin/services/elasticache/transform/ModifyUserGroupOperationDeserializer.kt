/*
 * Turns a ModifyUserGroup HTTP response into a ModifyUserGroupResponse or a thrown exception. The
 * deserializer class checks the status first. On failure, throwModifyUserGroupError reads the
 * body, parses the XML error, and maps its code to a specific exception type. On success, the body
 * goes to deserializeModifyUserGroupOperationBody. That function unwraps the outer response and
 * result elements, then reads the result's children one by one into the shared builder until none
 * are left.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ModifyUserGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Deserializer for ModifyUserGroup operation.
 */
internal class ModifyUserGroupOperationDeserializer : HttpDeserialize<ModifyUserGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyUserGroupResponse {
        // The status is checked before the body is read, because the error path reads the body
        // itself; that function returns Nothing, so a failed response never reaches the builder.
        if (!response.status.isSuccess()) throwModifyUserGroupError(context, response)

        val builder = ModifyUserGroupResponse.Builder()
        // When readAll gives null there is nothing to parse, so the builder is built with every
        // field left unset.
        response.body.readAll()?.let { deserializeModifyUserGroupOperationBody(builder, it) }

        return builder.build()
    }
}

/**
 * This function never returns normally: it throws either the parse-failure exception or the
 * exception chosen for the error code.
 */
internal suspend fun throwModifyUserGroupError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // wrapped pairs the response with the bytes already read, and every later step, including each
    // code-specific deserializer, receives wrapped rather than the original response.
    val wrapped = response.withPayload(payload)
    val errorDetails = try {
        if (payload == null) {
            // An empty body is turned into an exception here so that it takes the same catch path
            // as a malformed one.
            error("unable to parse error from empty response")
        }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // Any failure to parse, including the empty-body case, becomes an ElastiCacheException
        // with the original error as its cause; the metadata gets null details because no error
        // details could be parsed.
        val err = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrapped, null)
        throw err
    }

    // The match is on the exact code string, so a code with different casing or one not listed
    // falls to else and becomes a plain ElastiCacheException carrying only the message.
    val ex = when (errorDetails.code) {
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrapped)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrapped)
        "DefaultUserRequired" -> DefaultUserRequiredDeserializer().deserialize(context, wrapped)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrapped)
        "UserGroupNotFound" -> UserGroupNotFoundFaultDeserializer().deserialize(context, wrapped)
        "UserNotFound" -> UserNotFoundFaultDeserializer().deserialize(context, wrapped)
        "InvalidUserGroupState" -> InvalidUserGroupStateFaultDeserializer().deserialize(context, wrapped)
        "DuplicateUserName" -> DuplicateUserNameFaultDeserializer().deserialize(context, wrapped)
        else -> ElastiCacheException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the generic one from the
    // else branch.
    setAseErrorMetadata(ex, wrapped, errorDetails)
    throw ex
}

/**
 * The caller passes a non-null payload; fields missing from the XML are simply never set on the
 * builder.
 */
internal fun deserializeModifyUserGroupOperationBody(builder: ModifyUserGroupResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // AWS service responses embeds the serialized output in an XML node that is dependent
    // on the operation's output shape; this generally follows the pattern `<Operation>Result`
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyUserGroupResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyUserGroupResponse"))
        field(resultDescriptor)
    }
    // unwrap the first nested node per above comment
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first child of the wrapper must be the result element; any other child, or no child at
    // all (a null index), stops parsing with a DeserializationException.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap ModifyUserGroup response")
    }

    // These descriptors describe the children of the result element; the index each one gets when
    // it is added to OBJ_DESCRIPTOR is what findNextFieldIndex returns for that child.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumEngineVersion"))
    val PENDINGCHANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PendingChanges"))
    val REPLICATIONGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ReplicationGroups"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val USERGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserGroupId"))
    val USERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("ModifyUserGroupResult"))
        field(ARN_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(MINIMUMENGINEVERSION_DESCRIPTOR)
        field(PENDINGCHANGES_DESCRIPTOR)
        field(REPLICATIONGROUPS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USERGROUPID_DESCRIPTOR)
        field(USERIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Children are read in document order. Unknown elements are passed over with skipValue,
        // and a null index means the element has ended, which breaks the loop.
        while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                // The nested pending-changes element is handed to the same deserializer, so it
                // consumes that whole subtree before the loop goes on.
                PENDINGCHANGES_DESCRIPTOR.index -> builder.pendingChanges = deserializeUserGroupPendingChangesDocument(deserializer)
                REPLICATIONGROUPS_DESCRIPTOR.index -> {
                    // Null elements are consumed but not kept. For example, the elements "a", an
                    // empty element, and "b" give the list ["a","b"]. A ReplicationGroups element
                    // that appears twice replaces the first list with the second.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(REPLICATIONGROUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.replicationGroups = col0
                }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                USERGROUPID_DESCRIPTOR.index -> builder.userGroupId = deserializeString()
                USERIDS_DESCRIPTOR.index -> {
                    // UserIds is read the same way: empty elements are dropped, and a repeated
                    // element overwrites the earlier list.
                    val col1 = mutableListOf<String>()
                    deserializer.deserializeList(USERIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col1.add(deserializeString())
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.userIds = col1
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}
