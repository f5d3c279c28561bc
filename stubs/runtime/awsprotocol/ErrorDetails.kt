// Stand-in for the runtime that the library's files import (aws.smithy.kotlin.runtime.awsprotocol):
// the error details parsed from a response and how they are put on an exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

/**
 * Records the response, and the error code, message and request id when known, in the exception's
 * error metadata. Anything but a [ServiceException] is left as it is.
 */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    errorDetails?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}

public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?): Unit =
    setAseErrorMetadata(this, response, errorDetails)

/**
 * The same response with [payload] as its body.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
