// Stand-in for the runtime that the library's files import (aws.smithy.kotlin.runtime.http.request):
// the request a serializer builds, with an already-encoded path and query.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    /**
     * The encoded path, then '?' and the encoded query when there is one.
     */
    public val encodedPathAndQuery: String
        get() = if (parameters.encoded.isEmpty()) path.encoded else "${path.encoded}?${parameters.encoded}"
}

public class PathBuilder {
    public var encoded: String = ""

    /**
     * Appends already-encoded segments to the path; each becomes one '/'-separated segment.
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        val segments = encoded.split('/').filter { it.isNotEmpty() }.toMutableList().apply(block)
        encoded = segments.joinToString("/", prefix = "/")
    }
}

public class ParametersBuilder {
    private val pairs = mutableListOf<Pair<String, String>>()

    /**
     * The query, for example tagKeys=a&tagKeys=b.
     */
    public val encoded: String
        get() = pairs.joinToString("&") { "${it.first}=${it.second}" }

    /**
     * Adds parameters given decoded; each name and value is encoded with [encoding].
     */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters { name, value -> pairs.add(encoding.encode(name) to encoding.encode(value)) }.block()
    }

    public class DecodedParameters internal constructor(private val put: (String, String) -> Unit) {
        public fun add(name: String, value: String): Unit = put(name, value)

        public fun addAll(name: String, values: Iterable<String>): Unit = values.forEach { put(name, it) }
    }
}
