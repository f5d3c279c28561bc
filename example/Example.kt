// One caller's use of the library, end to end, for GetNetworkResource: the request is built and
// serialized, then a success response and an error response, written here, are deserialized.
// Nothing is sent over a network.
import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkResourceRequest
import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.sdk.kotlin.services.privatenetworks.serde.GetNetworkResourceOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.GetNetworkResourceOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes one request and then deserializes two responses in turn. All three steps share one
 * ExecutionContext.
 */
fun main() {
    val context = ExecutionContext()
    val request = GetNetworkResourceRequest {
        networkResourceArn = "arn:example:pn:region-1:111122223333:network-resource/radio-1"
    }
    // Prints the serialized request's method, encoded path and query, and body. The body is read
    // as bytes that may be null, so the safe call prints "null" for an absent body.
    val http = GetNetworkResourceOperationSerializer().serialize(context, request)
    println("request:  ${http.method} ${http.url.encodedPathAndQuery} body=${http.body.readAll()?.decodeToString()}")

    val deserializer = GetNetworkResourceOperationDeserializer()
    // The JSON reuses the request's ARN so the decoded resource matches the one requested.
    // trimIndent strips the shared indentation before the text is encoded to UTF-8 bytes.
    val ok = """
        {"networkResource": {"networkResourceArn": "${request.networkResourceArn}", "status": "AVAILABLE",
          "type": "RADIO_UNIT", "createdAt": "2026-01-02T03:04:05Z",
          "attributes": [{"name": "band", "value": "n48"}],
          "position": {"latitude": 47.6, "longitude": -122.3, "elevation": 12.5, "elevationUnit": "FEET"},
          "commitmentInformation": {"commitmentConfiguration": {"automaticRenewal": true, "commitmentLength": "ONE_YEAR"}}},
         "tags": {"team": "radio"}}
    """.trimIndent().encodeToByteArray()
    // A bare 200 response with no headers is paired with the body bytes. deserialize returns the
    // response model printed next.
    val response = deserializer.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(200, "OK"))), ok)
    println("response: $response")

    // The error type travels in the X-Amzn-Errortype header, and the body holds only a message.
    val notFound = HttpResponse(HttpStatusCode(404, "Not Found"), Headers(mapOf("X-Amzn-Errortype" to "ResourceNotFoundException")))
    try {
        deserializer.deserialize(context, HttpCall(notFound), """{"message": "No such network resource"}""".encodeToByteArray())
    } catch (e: PrivateNetworksException) {
        // Reads the error code back from the exception's metadata attributes. The printed class
        // name shows which PrivateNetworksException subtype was thrown.
        val code = e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]
        println("error:    ${e::class.simpleName}: ${e.message} (code $code)")
    }
}
