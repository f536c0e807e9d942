// Stand-in for the runtime's response type, written from this library's callers; not the
// published runtime.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

/**
 * This stub response has no headers, unlike the runtime's.
 */
public class HttpResponse(public val status: HttpStatusCode, public val body: HttpBody)
