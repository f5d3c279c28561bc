// Stand-in for the runtime that the library's files import (aws.smithy.kotlin.runtime.http): the
// HTTP message types that serializers build and deserializers read. No transport.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { GET, POST, PUT, DELETE }

public data class HttpStatusCode(val value: Int, val description: String)

/**
 * True for a 2xx status.
 */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * HTTP headers, one value a name; names compare without regard to case.
 */
public class Headers(entries: Map<String, String> = emptyMap()) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }

    public operator fun get(name: String): String? = values[name]

    /**
     * Sets [name] only when it has no value yet.
     */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public sealed class HttpBody {
    public open fun readAll(): ByteArray? = null

    public object Empty : HttpBody()

    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers = Headers(), val body: HttpBody = HttpBody.Empty)

public data class HttpCall(val response: HttpResponse)
