/*
 * Helpers that drive serializers and deserializers directly, without a client or engine. write
 * builds a request, and assertRequest compares what it produced. read passes a fake response
 * through a deserializer, and fails asserts that reading throws.
 */
package aws.sdk.kotlin.services.privatenetworks

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/**
 * One context shared by every call. It is created empty and nothing here fills it.
 */
val context = ExecutionContext()

fun <T> HttpSerializer.NonStreaming<T>.write(input: T): HttpRequestBuilder = serialize(context, input)

/**
 * Content-Type must be application/json exactly when a body is expected, so a bodyless request
 * that carries the header fails.
 */
fun assertRequest(request: HttpRequestBuilder, method: HttpMethod, pathAndQuery: String, body: String? = null) {
    assertEquals(method, request.method)
    assertEquals(pathAndQuery, request.url.encodedPathAndQuery)
    // Body bytes are decoded as UTF-8 and compared as one string, so member order and spacing
    // matter.
    assertEquals(body, request.body.readAll()?.decodeToString())
    assertEquals(if (body == null) null else "application/json", request.headers["Content-Type"])
}

/**
 * The status text is empty, and the body bytes are passed beside the response. A null body means
 * no payload.
 */
fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String?, headers: Map<String, String> = emptyMap()): T =
    deserialize(context, HttpCall(HttpResponse(HttpStatusCode(status, ""), Headers(headers))), body?.encodeToByteArray())

/**
 * Reified so assertFailsWith can check the type. Subclasses of E also pass, and the thrown
 * exception is returned.
 */
inline fun <reified E : Throwable> HttpDeserializer.NonStreaming<*>.fails(
    status: Int,
    body: String?,
    headers: Map<String, String> = emptyMap(),
): E = assertFailsWith<E> { read(status, body, headers) }
