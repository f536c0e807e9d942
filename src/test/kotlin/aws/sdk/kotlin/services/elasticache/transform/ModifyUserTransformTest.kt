/*
 * Tests the ModifyUser and ModifyUserGroup transforms directly, without a client. The two error
 * functions are given hand-built 400 responses, and the body deserializers are given raw XML. Each
 * error test loops over both functions so that the two operations are held to the same rules.
 */
package aws.sdk.kotlin.services.elasticache.transform

import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ModifyUserGroupResponse
import aws.sdk.kotlin.services.elasticache.model.ModifyUserResponse
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ModifyUserTransformTest {
    /**
     * These are references to the two operations' error paths. The Nothing return type means each
     * call must end by throwing, which errorFrom asserts.
     */
    private val throwErrors = listOf<suspend (ExecutionContext, HttpResponse) -> Nothing>(::throwModifyUserError, ::throwModifyUserGroupError)

    /**
     * Only the body varies between calls: the status is always 400 and the ExecutionContext is
     * empty.
     */
    private fun errorFrom(throwError: suspend (ExecutionContext, HttpResponse) -> Nothing, body: HttpBody): ElastiCacheException =
        assertThrows<ElastiCacheException> { runBlocking { throwError(ExecutionContext(), HttpResponse(HttpStatusCode(400), body)) } }

    @Test
    fun `an unmapped code gives a plain exception with the service's message`() {
        // Throttling is expected to map to no subclass, so the base exception results. RequestId
        // sits outside Error in this envelope and must still reach the metadata.
        val body = ByteArrayContent(
            "<ErrorResponse><Error><Type>Sender</Type><Code>Throttling</Code><Message>Slow down.</Message></Error><RequestId>r-1</RequestId></ErrorResponse>".encodeToByteArray(),
        )
        for (throwError in throwErrors) {
            val error = errorFrom(throwError, body)
            // The classes are compared exactly, so a subclass being thrown would fail the test.
            assertEquals(ElastiCacheException::class, error::class)
            assertEquals("Slow down.", error.message)
            assertEquals("Throttling", error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            assertEquals("r-1", error.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
        }
    }

    @Test
    fun `an error body that is not an XML error fails to parse`() {
        for (throwError in throwErrors) {
            // A plain-text body and an empty body must both give the base exception with the fixed
            // parse-failure message, rather than the parser's own exception.
            for (body in listOf(ByteArrayContent("Service Unavailable".encodeToByteArray()), HttpBody.Empty)) {
                val error = errorFrom(throwError, body)
                assertEquals(ElastiCacheException::class, error::class)
                assertEquals("Failed to parse response as 'awsQuery' error", error.message)
            }
        }
    }

    @Test
    fun `empty list elements are dropped and unknown elements skipped`() {
        val user = ModifyUserResponse.Builder()
        // The unknown Extra element has a nested child and must be skipped whole, so that UserName
        // after it is still read. The empty member between a and b is dropped, leaving [a, b].
        deserializeModifyUserOperationBody(
            user,
            ("<ModifyUserResponse xmlns=\"http://elasticache.amazonaws.com/doc/2015-02-02/\"><ModifyUserResult>" +
                "<UserId>alice</UserId><Extra><Nested>x</Nested></Extra><UserGroupIds><member>a</member><member/><member>b</member></UserGroupIds>" +
                "<UserName>al</UserName></ModifyUserResult></ModifyUserResponse>").encodeToByteArray(),
        )
        assertEquals(listOf("a", "b"), user.userGroupIds)
        assertEquals("al", user.userName)

        val group = ModifyUserGroupResponse.Builder()
        // The same rules hold in nested structures. Empty members in ReplicationGroups,
        // UserIdsToAdd and UserIds are dropped, and Unknown inside PendingChanges is skipped. This
        // body has no xmlns, yet it still parses.
        deserializeModifyUserGroupOperationBody(
            group,
            ("<ModifyUserGroupResponse><ModifyUserGroupResult><ReplicationGroups><member></member><member>rg</member></ReplicationGroups>" +
                "<PendingChanges><UserIdsToAdd><member/><member>carol</member></UserIdsToAdd><Unknown/></PendingChanges>" +
                "<UserIds><member>bob</member><member/></UserIds></ModifyUserGroupResult></ModifyUserGroupResponse>").encodeToByteArray(),
        )
        assertEquals(listOf("rg"), group.replicationGroups)
        assertEquals(listOf("carol"), group.pendingChanges?.userIdsToAdd)
        assertEquals(listOf("bob"), group.userIds)
    }

    @Test
    fun `a body without the Result wrapper fails`() {
        // The first body has the Response element without ModifyUserResult, and the second has the
        // Result element without the Response wrapper. Both must throw, so both levels of wrapping
        // are required.
        for (body in listOf("<ModifyUserResponse><ResponseMetadata/></ModifyUserResponse>", "<ModifyUserResult><UserId>a</UserId></ModifyUserResult>")) {
            assertThrows<DeserializationException> { deserializeModifyUserOperationBody(ModifyUserResponse.Builder(), body.encodeToByteArray()) }
        }
        assertThrows<DeserializationException> {
            deserializeModifyUserGroupOperationBody(ModifyUserGroupResponse.Builder(), "<ModifyUserGroupResponse/>".encodeToByteArray())
        }
    }
}
