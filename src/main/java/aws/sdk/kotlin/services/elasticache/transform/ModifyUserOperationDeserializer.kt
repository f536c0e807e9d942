/*
 * Turns the HTTP response of the ElastiCache ModifyUser call into either a filled
 * ModifyUserResponse or a thrown exception. A success status sends the body bytes to
 * deserializeModifyUserOperationBody, which unwraps the XML result element and sets builder fields
 * as each element is found. Any other status goes to throwModifyUserError, which parses the error
 * envelope and maps its code to a typed fault deserializer. The error path reads the body once and
 * hands every fault deserializer a response rebuilt around those same bytes.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ModifyUserResponse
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
 * Deserializer for ModifyUser operation.
 */
internal class ModifyUserOperationDeserializer : HttpDeserialize<ModifyUserResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ModifyUserResponse {
        // throwModifyUserError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwModifyUserError(context, response)

        val builder = ModifyUserResponse.Builder()
        // When readAll yields null the builder is left untouched, and build returns a response
        // with every field unset.
        response.body.readAll()?.let { deserializeModifyUserOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwModifyUserError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // A null payload throws IllegalStateException here, which the catch below turns into an
        // ElastiCacheException, so an empty error body still surfaces as a service exception.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and metadata is set with null details because no
        // code or message could be read.
        val exception = ElastiCacheException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // Codes are matched exactly; any code not listed, for example "Throttling", falls to a generic
    // ElastiCacheException that carries only the parsed message.
    val exception = when(errorDetails.code) {
        "InvalidUserState" -> InvalidUserStateFaultDeserializer().deserialize(context, wrappedResponse)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterCombination" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterValue" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedResponse)
        "UserNotFound" -> UserNotFoundFaultDeserializer().deserialize(context, wrappedResponse)

        else -> ElastiCacheException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed faults and the generic case
    // both carry the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeModifyUserOperationBody(builder: ModifyUserResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ModifyUserResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ModifyUserResponse"))
        field(resultDescriptor)
    }

    // The payload is wrapped as <ModifyUserResponse><ModifyUserResult>...; step into the result element
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field found inside the wrapper must be the result element; a missing or
    // differently named first child aborts with DeserializationException.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap ModifyUser response")
    }

    // Each descriptor's index is what findNextFieldIndex returns when that element is seen, which
    // is how the loop below dispatches to the right builder field.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ARN"))
    val ACCESSSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AccessString"))
    val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Authentication"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Engine"))
    val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("MinimumEngineVersion"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Status"))
    val USERGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("UserGroupIds"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserId"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("UserName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticache.amazonaws.com/doc/2015-02-02/"))
        trait(XmlSerialName("ModifyUserResult"))
        field(ARN_DESCRIPTOR)
        field(ACCESSSTRING_DESCRIPTOR)
        field(AUTHENTICATION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(MINIMUMENGINEVERSION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(USERGROUPIDS_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // This reuses the deserializer already positioned inside the result element by the unwrapping
    // step above, so the two must stay in this order.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ACCESSSTRING_DESCRIPTOR.index -> builder.accessString = deserializeString()
                // Authentication is a nested structure and is read by a separate function that
                // takes the same deserializer.
                AUTHENTICATION_DESCRIPTOR.index -> builder.authentication = deserializeAuthenticationDocument(deserializer)
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                USERGROUPIDS_DESCRIPTOR.index -> builder.userGroupIds =
                    deserializer.deserializeList(USERGROUPIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Entries with no value are consumed with deserializeNull and dropped,
                            // so three entries with one empty give a two-item list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                // A null index means the result element has no more fields, which ends the loop;
                // unrecognised elements are skipped by the else branch instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
