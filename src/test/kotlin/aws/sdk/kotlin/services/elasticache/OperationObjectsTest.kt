/*
 * Checks generated objects directly, without a service. The header objects must leave a
 * Content-Type that is already on a request untouched. Models and faults must copy with changes
 * and compare by field values, with hash codes that agree with equality.
 */
package aws.sdk.kotlin.services.elasticache

import aws.sdk.kotlin.services.elasticache.model.CacheClusterNotFoundFault
import aws.sdk.kotlin.services.elasticache.model.CacheEngineVersion
import aws.sdk.kotlin.services.elasticache.model.CloudWatchLogsDestinationDetails
import aws.sdk.kotlin.services.elasticache.model.CompleteMigrationRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeCacheParameterGroupsRequest
import aws.sdk.kotlin.services.elasticache.model.DescribeCacheParametersRequest
import aws.smithy.kotlin.runtime.http.middleware.MutateHeaders
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class OperationObjectsTest {
    @Test
    fun `header objects keep a Content-Type already on the request`() {
        // Each header object is applied to a MutateHeaders as a configuration lambda.
        // MutateHeaders only fills headers that are missing, so the preset application/xml must
        // survive.
        for (headers in listOf(ModifyUserContentType, ModifyUserGroupContentType, CreateUserHeaders)) {
            val request = HttpRequestBuilder().apply { this.headers["Content-Type"] = "application/xml" }
            MutateHeaders().also(headers).modifyRequest(request)
            assertEquals("application/xml", request.headers["Content-Type"])
        }
    }

    @Test
    fun `models copy with a change and are equal only when their fields match`() {
        // Each case lists the model, an unchanged copy, a copy with one change, and an instance
        // built directly with the changed values. For example, maxRecords = 0 must still make the
        // copy unequal and match a fresh build with 0, so zero is treated as a set value rather
        // than as unset.
        val cases = listOf(
            CacheEngineVersion { engine = "redis"; engineVersion = "7.1" }
                .let { listOf(it, it.copy(), it.copy { engineVersion = "7.2" }, CacheEngineVersion { engine = "redis"; engineVersion = "7.2" }) },
            CloudWatchLogsDestinationDetails { logGroup = "a" }
                .let { listOf(it, it.copy(), it.copy { logGroup = "b" }, CloudWatchLogsDestinationDetails { logGroup = "b" }) },
            CompleteMigrationRequest { replicationGroupId = "rg" }
                .let { listOf(it, it.copy(), it.copy { force = true }, CompleteMigrationRequest { replicationGroupId = "rg"; force = true }) },
            DescribeCacheParameterGroupsRequest { maxRecords = 20 }
                .let { listOf(it, it.copy(), it.copy { marker = "m" }, DescribeCacheParameterGroupsRequest { maxRecords = 20; marker = "m" }) },
            DescribeCacheParametersRequest { source = "user" }
                .let { listOf(it, it.copy(), it.copy { maxRecords = 0 }, DescribeCacheParametersRequest { source = "user"; maxRecords = 0 }) },
            CacheClusterNotFoundFault { message = "gone" }
                .let { listOf(it, it.copy(), it.copy { message = "lost" }, CacheClusterNotFoundFault { message = "lost" }) },
        )
        // The four-part destructuring relies on List's component1 to component4, so each case must
        // hold at least four items.
        for ((model, same, changed, expected) in cases) {
            assertEquals(model, same)
            // Equal objects must hash equally, and this is checked for both the unchanged copy and
            // the changed copy.
            assertEquals(model.hashCode(), same.hashCode())
            assertNotEquals(model, changed)
            assertEquals(expected, changed)
            assertEquals(expected.hashCode(), changed.hashCode())
        }
    }
}
