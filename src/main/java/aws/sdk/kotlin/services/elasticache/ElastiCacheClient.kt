package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.runtime.http.middleware.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.elasticache.model.ModifyUserGroupRequest
import aws.sdk.kotlin.services.elasticache.model.ModifyUserGroupResponse
import aws.sdk.kotlin.services.elasticache.model.ModifyUserRequest
import aws.sdk.kotlin.services.elasticache.model.ModifyUserResponse
import aws.sdk.kotlin.services.elasticache.transform.ModifyUserGroupOperationDeserializer
import aws.sdk.kotlin.services.elasticache.transform.ModifyUserGroupOperationSerializer
import aws.sdk.kotlin.services.elasticache.transform.ModifyUserOperationDeserializer
import aws.sdk.kotlin.services.elasticache.transform.ModifyUserOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.HttpClientEngine
import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize

/**
 * The name and version of this library, sent as the User-Agent of every request.
 */
internal val awsUserAgentMetadata: AwsUserAgentMetadata = AwsUserAgentMetadata("cache-query-client", "0.1.0")

/**
 * Client for the cache service's Query API. Requests are posted to [Config.endpointUrl].
 */
public class ElastiCacheClient private constructor(private val config: Config) {
    // endpointUrl is lateinit with no default. A client built without setting it fails with
    // UninitializedPropertyAccessException on its first request, not when it is constructed.
    public class Config {
        /**
         * The URL of the service that requests go to, e.g. http://127.0.0.1:8080.
         */
        public lateinit var endpointUrl: String
    }

    public companion object {
        public operator fun invoke(block: Config.() -> Unit): ElastiCacheClient = ElastiCacheClient(Config().apply(block))
    }

    // One engine per client, reused for every request that client sends.
    private val engine = HttpClientEngine()

    /**
     * Changes a user's access string, passwords or sign-in type.
     */
    public suspend fun modifyUser(input: ModifyUserRequest): ModifyUserResponse =
        execute(input, ModifyUserOperationSerializer(), ModifyUserOperationDeserializer(), ModifyUserContentType, ModifyUserUserAgentMetadata)

    /**
     * Adds users to a user group or removes them from it.
     */
    public suspend fun modifyUserGroup(input: ModifyUserGroupRequest): ModifyUserGroupResponse =
        execute(input, ModifyUserGroupOperationSerializer(), ModifyUserGroupOperationDeserializer(), ModifyUserGroupContentType, ModifyUserGroupUserAgentMetadata)

    private suspend fun <I, O> execute(
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        headers: (MutateHeaders) -> Unit,
        userAgent: (UserAgent.Config) -> Unit,
    ): O {
        // A fresh context for each call, shared only by that call's serializer and deserializer.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // Headers and the User-Agent change the serialized request, so they must run after
        // serialize and before roundTrip.
        MutateHeaders().also(headers).modifyRequest(request)
        UserAgent(UserAgent.Config().also(userAgent)).modifyRequest(request)
        // Whatever the deserializer returns or throws is what the caller of modifyUser or
        // modifyUserGroup sees.
        return deserializer.deserialize(context, engine.roundTrip(config.endpointUrl, request))
    }
}
