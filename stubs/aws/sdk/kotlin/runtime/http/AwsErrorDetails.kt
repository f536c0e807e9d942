// Stand-in for the runtime's error helpers, written from this library's callers; not the
// published runtime.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The code, message and request id of an error the service returned.
 */
public class AwsErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/**
 * The same response with [payload] as its body, so that the body can be read again.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)

/**
 * Puts the error's code, message and request id into the exception's metadata.
 */
public fun setAseErrorMetadata(exception: ServiceException, @Suppress("UNUSED_PARAMETER") response: HttpResponse, errorDetails: AwsErrorDetails?) {
    val attributes = exception.sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    errorDetails?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}
