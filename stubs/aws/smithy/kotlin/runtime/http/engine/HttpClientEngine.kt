// Stand-in for the runtime's HTTP engine, written from this library's callers; not the published
// runtime. It hands the request on to the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

public class HttpClientEngine {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * Sends [request] to its path under [endpointUrl] and reads the whole response.
     */
    public suspend fun roundTrip(endpointUrl: String, request: HttpRequestBuilder): HttpResponse {
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.forEach { name, value -> builder.header(name, value) }
        val response = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val payload = response.body()
        return HttpResponse(HttpStatusCode(response.statusCode()), if (payload.isEmpty()) HttpBody.Empty else ByteArrayContent(payload))
    }
}
