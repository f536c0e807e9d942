/*
 * Drives ElastiCacheClient through HTTP against a local service object, checking both the
 * form-encoded request the client sends and the typed response or fault it decodes. Each test
 * calls the client, then compares service.lastBody and service.lastHeaders with the expected
 * request. Error tests check that service error codes become specific fault classes that keep the
 * service's message, code and error type.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.services.elasticache.model.AuthenticationType
import aws.sdk.kotlin.services.elasticache.model.InvalidParameterCombinationException
import aws.sdk.kotlin.services.elasticache.model.ModifyUserGroupRequest
import aws.sdk.kotlin.services.elasticache.model.ModifyUserRequest
import aws.sdk.kotlin.services.elasticache.model.UserGroupNotFoundFault
import aws.sdk.kotlin.services.elasticache.model.UserNotFoundFault
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.CacheServiceStandIn

class ElastiCacheClientTest {
    private val service = CacheServiceStandIn(0)
    /**
     * endpointUrl is taken from the service, so every call made in these tests reaches that
     * service.
     */
    private val client = ElastiCacheClient { endpointUrl = service.endpointUrl }

    /**
     * JUnit 5 creates a new instance of the test class for each test method by default, so each
     * test gets its own service and client, and closing the service here releases it after each
     * test.
     */
    @AfterEach
    fun stop() = service.close()

    @Test
    fun `modifyUser posts the members that were set and returns the user`() = runBlocking {
        val response = client.modifyUser(ModifyUserRequest {
            userId = "alice"
            appendAccessString = "+@write"
            passwords = listOf("pass one", "pass&two")
        })

        // Form encoding turns '+' into %2B, '@' into %40 and a space into '+', and turns '&' into
        // %26 so that 'pass&two' cannot split the body. List entries are numbered from 1 as
        // Passwords.member.N. After Action and Version the members come as AppendAccessString,
        // Passwords, UserId, which is not the order in which they were set.
        assertEquals(
            "Action=ModifyUser&Version=2015-02-02&AppendAccessString=%2B%40write" +
                "&Passwords.member.1=pass+one&Passwords.member.2=pass%26two&UserId=alice",
            service.lastBody,
        )
        assertEquals(listOf("application/x-www-form-urlencoded"), service.lastHeaders["Content-Type"])
        // The header must be exactly name/version taken from awsUserAgentMetadata.
        assertEquals(listOf("${awsUserAgentMetadata.name}/${awsUserAgentMetadata.version}"), service.lastHeaders["User-Agent"])

        // These values are what the service replies with, so the assertions check that each
        // response member, including the nested authentication type and count, is decoded.
        assertEquals("alice", response.userId)
        assertEquals("alice", response.userName)
        assertEquals("on ~* +@all +@write", response.accessString)
        assertEquals("modifying", response.status)
        assertEquals(AuthenticationType.Password, response.authentication?.type)
        assertEquals(2, response.authentication?.passwordCount)
        assertEquals(listOf("app-group"), response.userGroupIds)
        assertEquals("arn:stand-in:user:alice", response.arn)
    }

    @Test
    fun `modifyUserGroup returns the pending changes`() = runBlocking {
        val response = client.modifyUserGroup(ModifyUserGroupRequest {
            userGroupId = "app-group"
            userIdsToAdd = listOf("carol")
            userIdsToRemove = listOf("bob")
        })

        assertEquals("Action=ModifyUserGroup&Version=2015-02-02&UserGroupId=app-group&UserIdsToAdd.member.1=carol&UserIdsToRemove.member.1=bob", service.lastBody)
        assertEquals("app-group", response.userGroupId)
        assertEquals(listOf("carol"), response.pendingChanges?.userIdsToAdd)
        assertEquals(listOf("bob"), response.pendingChanges?.userIdsToRemove)
        // userIds still holds bob while pendingChanges lists him for removal, so current
        // membership and pending changes must be decoded separately.
        assertEquals(listOf("alice", "bob"), response.userIds)
        assertEquals(listOf("app-cache"), response.replicationGroups)
        assertEquals("modifying", response.status)
    }

    @Test
    fun `a mapped error code gives its fault with the service's message and code`() {
        // assertThrows takes a plain lambda, so the suspend call is wrapped in runBlocking. The
        // code UserNotFound must map to UserNotFoundFault, with the code and the Client error type
        // copied into sdkErrorMetadata.
        val unknownUser = assertThrows<UserNotFoundFault> { runBlocking { client.modifyUser(ModifyUserRequest { userId = "nobody" }) } }
        assertEquals("User nobody not found.", unknownUser.message)
        assertEquals("UserNotFound", unknownUser.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals(ServiceException.ErrorType.Client, unknownUser.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])

        // The request sets both passwords and noPasswordRequired; only the message of the
        // resulting exception is checked.
        val combination = assertThrows<InvalidParameterCombinationException> {
            runBlocking { client.modifyUser(ModifyUserRequest { userId = "bob"; passwords = listOf("secret"); noPasswordRequired = true }) }
        }
        assertEquals("Passwords cannot be given when NoPasswordRequired is true.", combination.message)

        val unknownGroup = assertThrows<UserGroupNotFoundFault> { runBlocking { client.modifyUserGroup(ModifyUserGroupRequest { userGroupId = "none" }) } }
        assertEquals("User group none not found.", unknownGroup.message)
        assertEquals("UserGroupNotFound", unknownGroup.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // An ampersand must be escaped in XML text, so the message arriving as dave&eve checks the
        // round trip through form encoding and XML unescaping. It also shows that modifyUserGroup
        // maps UserNotFound to UserNotFoundFault.
        val unknownMember = assertThrows<UserNotFoundFault> {
            runBlocking { client.modifyUserGroup(ModifyUserGroupRequest { userGroupId = "app-group"; userIdsToAdd = listOf("dave&eve") }) }
        }
        assertEquals("User dave&eve not found.", unknownMember.message)
    }
}
