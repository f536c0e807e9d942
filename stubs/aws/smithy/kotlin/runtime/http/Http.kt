// Stand-in for the runtime's HTTP body, method, status and header types, written from this
// library's callers; not the published runtime.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * The body of a request or response.
 */
public sealed class HttpBody {
    /**
     * No body.
     */
    public object Empty : HttpBody()

    /**
     * A body held in memory.
     */
    public abstract class Bytes : HttpBody() {
        public abstract fun bytes(): ByteArray
    }
}

/**
 * The whole body, or null when there is none.
 */
public fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes()

public enum class HttpMethod { POST }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names and values; names are matched without regard to case.
 */
public class HeadersBuilder {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /**
     * Sets [name] only when it has no value yet.
     */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun forEach(action: (String, String) -> Unit) {
        values.forEach(action)
    }
}
