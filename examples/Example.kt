// Example: starts the stand-in service on a free loopback port, points the client at it, changes a
// user and a user group, then asks for an unknown user and prints the fault.
import aws.sdk.kotlin.services.elasticache.ElastiCacheClient
import aws.sdk.kotlin.services.elasticache.model.ElastiCacheException
import aws.sdk.kotlin.services.elasticache.model.ModifyUserGroupRequest
import aws.sdk.kotlin.services.elasticache.model.ModifyUserRequest
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import kotlinx.coroutines.runBlocking
import standin.CacheServiceStandIn

fun main(): Unit = runBlocking {
    // use closes the service when the block ends, including when a call throws, so the port is
    // released either way.
    CacheServiceStandIn(0).use { service ->
        val client = ElastiCacheClient { endpointUrl = service.endpointUrl }

        val user = client.modifyUser(ModifyUserRequest {
            userId = "alice"
            accessString = "on ~app:* +@read +@write"
            passwords = listOf("first-password-0001", "second-password-002")
        })
        println("modifyUser: $user")

        val group = client.modifyUserGroup(ModifyUserGroupRequest {
            userGroupId = "app-group"
            userIdsToAdd = listOf("carol")
            userIdsToRemove = listOf("bob")
        })
        println("modifyUserGroup: $group")

        // The catch names the base fault type, so any modeled fault from this call lands here; the
        // printed class name shows which one it was.
        try {
            client.modifyUser(ModifyUserRequest {
                userId = "nobody"
                accessString = "off"
            })
        } catch (fault: ElastiCacheException) {
            val code = fault.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]
            println("modifyUser of an unknown user: ${fault::class.simpleName} (code $code): ${fault.message}")
        }
    }
}
