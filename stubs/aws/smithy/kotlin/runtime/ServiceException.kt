// Stand-in for the runtime's service exception and its error metadata, written from this
// library's callers; not the published runtime.
package aws.smithy.kotlin.runtime

/**
 * A typed key into [Attributes].
 */
public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

/**
 * Values stored under typed keys.
 */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    /**
     * A missing key gives null in this stub; the runtime's Attributes throws there and offers
     * getOrNull instead.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/**
 * What is known of a service error: its type, and the code, message and request id the service sent.
 */
public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
    }
}

/**
 * An error that a service returned.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()

    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Which side caused the error.
     */
    public enum class ErrorType { Client }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
