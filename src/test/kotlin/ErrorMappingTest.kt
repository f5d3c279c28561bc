/*
 * Checks how operation deserializers turn error responses into exceptions: which exception class
 * is chosen, and what code, message, request id, error type and retry flags end up in the
 * exception's error metadata. Each test passes a status, body and headers to the shared `fails`
 * helper, which asserts that reading throws and returns the exception for inspection. `fails` also
 * accepts subclasses, so tests that expect the base PrivateNetworksException compare the exact
 * class as well.
 */
package aws.sdk.kotlin.services.privatenetworks

import aws.sdk.kotlin.services.privatenetworks.model.AccessDeniedException
import aws.sdk.kotlin.services.privatenetworks.model.InternalServerException
import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.sdk.kotlin.services.privatenetworks.model.ResourceNotFoundException
import aws.sdk.kotlin.services.privatenetworks.model.ThrottlingException
import aws.sdk.kotlin.services.privatenetworks.model.ValidationException
import aws.sdk.kotlin.services.privatenetworks.serde.DeleteNetworkOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.GetNetworkSiteOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.UntagResourceOperationDeserializer
import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ErrorMappingTest {
    /**
     * Most tests share this one deserializer. Others use different operations to show the same
     * mapping for throttling and access-denied errors.
     */
    private val deserializer = GetNetworkSiteOperationDeserializer()

    /**
     * Reads the error code the deserializer recorded in metadata. It is null when neither the
     * headers nor the body gave a code.
     */
    private val PrivateNetworksException.code: String?
        get() = sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]

    @Test
    fun modeledErrorCarriesCodeMessageAndRequestId() {
        // Header and body disagree here: the X-Amzn-Errortype header names
        // ResourceNotFoundException while the body says ValidationException, and the header wins.
        // The header text from ':' onward is dropped. These header names are written in a
        // different case from the lookups, so the lookups must match regardless of case.
        val e = deserializer.fails<ResourceNotFoundException>(
            404,
            """{"code":"ValidationException","message":"no such site"}""",
            mapOf("x-amzn-errortype" to "ResourceNotFoundException:http://internal.example/", "X-Amzn-RequestId" to "req-1"),
        )
        assertEquals("no such site", e.message)
        val attributes = e.sdkErrorMetadata.attributes
        assertEquals("ResourceNotFoundException", attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("no such site", attributes[ServiceErrorMetadata.ErrorMessage])
        assertEquals("req-1", attributes[ServiceErrorMetadata.RequestId])
        // A 404 gives the Client error type.
        assertEquals(ServiceException.ErrorType.Client, attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun bodyTypeLosesNamespaceAndSuffix() {
        // The body's __type loses everything up to its '#' and everything from its ':'. The
        // capitalised Message key is read the same way as message.
        val e = deserializer.fails<ValidationException>(400, """{"__type":"ns.v1#ValidationException:http://x","Message":"bad"}""")
        assertEquals("ValidationException", e.code)
        assertEquals("bad", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage])
    }

    @Test
    fun retryableThrottlingAndErrorType() {
        // Packs retryable, throttling and error type into one list so each case needs one
        // assertion. A flag that was never set reads as null.
        fun flags(e: PrivateNetworksException) = e.sdkErrorMetadata.attributes.let {
            listOf(it[ErrorMetadata.Retryable], it[ErrorMetadata.ThrottlingError], it[ServiceErrorMetadata.ErrorType])
        }
        val throttling = UntagResourceOperationDeserializer().fails<ThrottlingException>(429, """{"code":"ThrottlingException"}""")
        assertEquals(listOf(true, true, ServiceException.ErrorType.Client), flags(throttling))
        val internal = deserializer.fails<InternalServerException>(500, """{"code":"InternalServerException"}""")
        assertEquals(listOf(true, false, ServiceException.ErrorType.Server), flags(internal))
        val denied = DeleteNetworkOperationDeserializer().fails<AccessDeniedException>(403, """{"code":"AccessDeniedException"}""")
        // Access denied sets neither flag, so both read null rather than false.
        assertEquals(listOf(null, null, ServiceException.ErrorType.Client), flags(denied))
    }

    @Test
    fun unknownCodeGivesTheBaseException() {
        // A code that matches no exception class still gives the base exception, and it keeps the
        // body's message and code.
        val e = deserializer.fails<PrivateNetworksException>(418, """{"code":"TeapotException","message":"short and stout"}""")
        assertEquals(PrivateNetworksException::class, e::class)
        assertEquals("short and stout", e.message)
        assertEquals("TeapotException", e.code)
    }

    @Test
    fun unreadableBodyKeepsTheParseFailureAsCause() {
        val e = deserializer.fails<PrivateNetworksException>(502, "<html>Bad Gateway</html>", mapOf("X-Amzn-RequestId" to "req-2"))
        assertEquals(PrivateNetworksException::class, e::class)
        // A body that is not JSON makes the error parse throw. That failure becomes the cause, a
        // fixed message replaces the service's, and no code is recorded.
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
        assertNull(e.code)
    }

    @Test
    fun emptyBodyGivesNoCodeAndNoMessage() {
        // A null body yields neither a code nor a message.
        val e = deserializer.fails<PrivateNetworksException>(503, null)
        assertEquals(PrivateNetworksException::class, e::class)
        assertNull(e.message)
        assertNull(e.code)
    }
}
