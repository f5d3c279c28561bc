/*
 * Covers each operation at the serde layer. A request built by the operation's serializer is
 * checked for method, encoded path and query, and exact JSON body. A canned response body is read
 * by the operation's deserializer into its output type. One error status is mapped to its
 * exception. No client or network is involved: the TestSupport helpers call serialize and
 * deserialize directly. Expected bodies are compared as strings, so they list members in the order
 * the serializers write them, which here is alphabetical at every level.
 */
package aws.sdk.kotlin.services.privatenetworks

import aws.sdk.kotlin.services.privatenetworks.model.AccessDeniedException
import aws.sdk.kotlin.services.privatenetworks.model.ActivateDeviceIdentifierRequest
import aws.sdk.kotlin.services.privatenetworks.model.Address
import aws.sdk.kotlin.services.privatenetworks.model.CommitmentConfiguration
import aws.sdk.kotlin.services.privatenetworks.model.CommitmentLength
import aws.sdk.kotlin.services.privatenetworks.model.DeactivateDeviceIdentifierRequest
import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkRequest
import aws.sdk.kotlin.services.privatenetworks.model.DeleteNetworkSiteRequest
import aws.sdk.kotlin.services.privatenetworks.model.DeviceIdentifier
import aws.sdk.kotlin.services.privatenetworks.model.DeviceIdentifierStatus
import aws.sdk.kotlin.services.privatenetworks.model.ElevationUnit
import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkResourceRequest
import aws.sdk.kotlin.services.privatenetworks.model.HealthStatus
import aws.sdk.kotlin.services.privatenetworks.model.InternalServerException
import aws.sdk.kotlin.services.privatenetworks.model.NameValuePair
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceDefinition
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceDefinitionType
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceStatus
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceType
import aws.sdk.kotlin.services.privatenetworks.model.NetworkSite
import aws.sdk.kotlin.services.privatenetworks.model.NetworkSiteStatus
import aws.sdk.kotlin.services.privatenetworks.model.NetworkStatus
import aws.sdk.kotlin.services.privatenetworks.model.PrivateNetworksException
import aws.sdk.kotlin.services.privatenetworks.model.ResourceNotFoundException
import aws.sdk.kotlin.services.privatenetworks.model.StartNetworkResourceUpdateRequest
import aws.sdk.kotlin.services.privatenetworks.model.TagResourceRequest
import aws.sdk.kotlin.services.privatenetworks.model.ThrottlingException
import aws.sdk.kotlin.services.privatenetworks.model.UntagResourceRequest
import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSitePlanRequest
import aws.sdk.kotlin.services.privatenetworks.model.UpdateNetworkSiteRequest
import aws.sdk.kotlin.services.privatenetworks.model.UpdateType
import aws.sdk.kotlin.services.privatenetworks.model.ValidationException
import aws.sdk.kotlin.services.privatenetworks.serde.ActivateDeviceIdentifierOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.ActivateDeviceIdentifierOperationSerializer
import aws.sdk.kotlin.services.privatenetworks.serde.ActivateNetworkSiteOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.DeactivateDeviceIdentifierOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.DeactivateDeviceIdentifierOperationSerializer
import aws.sdk.kotlin.services.privatenetworks.serde.DeleteNetworkOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.DeleteNetworkOperationSerializer
import aws.sdk.kotlin.services.privatenetworks.serde.DeleteNetworkSiteOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.DeleteNetworkSiteOperationSerializer
import aws.sdk.kotlin.services.privatenetworks.serde.GetDeviceIdentifierOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.GetNetworkResourceOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.GetNetworkResourceOperationSerializer
import aws.sdk.kotlin.services.privatenetworks.serde.GetNetworkSiteOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.StartNetworkResourceUpdateOperationSerializer
import aws.sdk.kotlin.services.privatenetworks.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.privatenetworks.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.privatenetworks.serde.UpdateNetworkSiteOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.UpdateNetworkSiteOperationSerializer
import aws.sdk.kotlin.services.privatenetworks.serde.UpdateNetworkSitePlanOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.UpdateNetworkSitePlanOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * One test a job: the operation's request as its serializer builds it, its response as its
 * deserializer reads it, and one of the errors its throw function maps.
 */
class OperationsTest {
    /**
     * Minimal network site JSON with only four members set. expectedSite is the model it must read
     * into, with AVAILABLE mapped to NetworkSiteStatus.Available. Tests splice it into larger
     * bodies with $site.
     */
    private val site = """{"networkArn":"arn:n/1","networkSiteArn":"arn:s/1","networkSiteName":"site","status":"AVAILABLE"}"""
    private val expectedSite = NetworkSite {
        networkArn = "arn:n/1"
        networkSiteArn = "arn:s/1"
        networkSiteName = "site"
        status = NetworkSiteStatus.Available
    }

    @Test
    fun activateDeviceIdentifier() {
        // Both members go into the JSON body, and the path is fixed.
        val request = ActivateDeviceIdentifierOperationSerializer().write(
            ActivateDeviceIdentifierRequest {
                clientToken = "t1"
                deviceIdentifierArn = "arn:d/1"
            },
        )
        assertRequest(request, HttpMethod.POST, "/v1/device-identifiers/activate", """{"clientToken":"t1","deviceIdentifierArn":"arn:d/1"}""")

        val deserializer = ActivateDeviceIdentifierOperationDeserializer()
        val response = deserializer.read(
            200,
            """{"deviceIdentifier":{"deviceIdentifierArn":"arn:d/1","status":"ACTIVE","imsi":"00101","createdAt":"2026-01-02T03:04:05Z"},"tags":{"k":"v","gone":null}}""",
        )
        val expected = DeviceIdentifier {
            deviceIdentifierArn = "arn:d/1"
            status = DeviceIdentifierStatus.Active
            imsi = "00101"
            // The timestamp string is read as an ISO 8601 instant, so it compares equal to the
            // value from fromIso8601.
            createdAt = Instant.fromIso8601("2026-01-02T03:04:05Z")
        }
        assertEquals(expected, response.deviceIdentifier)
        // The response's tags also held a key with a JSON null value. Only k to v remains, so null
        // entries are dropped.
        assertEquals(mapOf("k" to "v"), response.tags)

        val e = deserializer.fails<ValidationException>(400, """{"code":"ValidationException","message":"bad arn"}""")
        assertEquals("bad arn", e.message)
    }

    @Test
    fun activateNetworkSite() {
        val deserializer = ActivateNetworkSiteOperationDeserializer()
        // Nested lists of structures: currentPlan has options and resourceDefinitions, each
        // definition has its own options list, and pendingPlan has an empty options list.
        val response = deserializer.read(
            200,
            """{"networkSite":{"networkArn":"arn:n/1","networkSiteArn":"arn:s/1","networkSiteName":"site","status":"PROVISIONING",
               "currentPlan":{"options":[{"name":"o","value":"1"}],"resourceDefinitions":[{"count":2,"type":"RADIO_UNIT","options":[{"name":"band"}]}]},
               "pendingPlan":{"options":[]}}}""",
        )
        // Copied from the shared site, so only status and the two plans differ.
        val expected = expectedSite.copy {
            status = NetworkSiteStatus.Provisioning
            currentPlan {
                options = listOf(NameValuePair { name = "o"; value = "1" })
                resourceDefinitions = listOf(
                    NetworkResourceDefinition {
                        count = 2
                        type = NetworkResourceDefinitionType.RadioUnit
                        options = listOf(NameValuePair { name = "band" })
                    },
                )
            }
            // An empty JSON array reads as an empty list, not null, so pendingPlan must set
            // emptyList to compare equal.
            pendingPlan { options = emptyList() }
        }
        assertEquals(expected, response.networkSite)

        // The body has no code, so the code comes from the X-Amzn-Errortype header. A Retry-After
        // of 30 surfaces as retryAfterSeconds 30.
        val e = deserializer.fails<InternalServerException>(500, """{"message":"boom"}""", mapOf("X-Amzn-Errortype" to "InternalServerException", "Retry-After" to "30"))
        assertEquals("boom", e.message)
        assertEquals(30, e.retryAfterSeconds)
    }

    @Test
    fun deactivateDeviceIdentifier() {
        // Deactivate needs only the ARN, which goes in the body.
        val request = DeactivateDeviceIdentifierOperationSerializer().write(DeactivateDeviceIdentifierRequest { deviceIdentifierArn = "arn:d/1" })
        assertRequest(request, HttpMethod.POST, "/v1/device-identifiers/deactivate", """{"deviceIdentifierArn":"arn:d/1"}""")

        val deserializer = DeactivateDeviceIdentifierOperationDeserializer()
        val response = deserializer.read(200, """{"deviceIdentifier":{"deviceIdentifierArn":"arn:d/1","status":"INACTIVE"}}""")
        // Only status is checked: INACTIVE maps to DeviceIdentifierStatus.Inactive.
        assertEquals(DeviceIdentifierStatus.Inactive, response.deviceIdentifier?.status)

        // The exception is not inspected. Passing means the code selected
        // ResourceNotFoundException or a subclass of it.
        deserializer.fails<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException"}""")
    }

    @Test
    fun deleteNetwork() {
        // networkArn is a path label and clientToken a query parameter, so this request has no
        // body.
        val request = DeleteNetworkOperationSerializer().write(
            DeleteNetworkRequest {
                networkArn = "arn:pn:network/1"
                clientToken = "t/1"
            },
        )
        // Path and query values are percent-encoded: ':' becomes %3A and '/' becomes %2F, so the
        // token t/1 is sent as t%2F1. With no body, assertRequest also expects no Content-Type.
        assertRequest(request, HttpMethod.DELETE, "/v1/networks/arn%3Apn%3Anetwork%2F1?clientToken=t%2F1")

        val deserializer = DeleteNetworkOperationDeserializer()
        // createdAt here carries half a second as .5.
        val response = deserializer.read(
            200,
            """{"network":{"networkArn":"arn:n/1","networkName":"net","status":"DEPROVISIONING","createdAt":"2026-01-02T03:04:05.5Z","description":"d"}}""",
        )
        val network = response.network!!
        assertEquals(listOf("arn:n/1", "net", "d"), listOf(network.networkArn, network.networkName, network.description))
        assertEquals(NetworkStatus.Deprovisioning, network.status)
        // .5Z and .500Z name the same instant, so fractional seconds survive the read.
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05.500Z"), network.createdAt)

        val e = deserializer.fails<AccessDeniedException>(403, """{"code":"AccessDeniedException","message":"no"}""")
        assertEquals("no", e.message)
    }

    @Test
    fun deleteNetworkSite() {
        val request = DeleteNetworkSiteOperationSerializer().write(DeleteNetworkSiteRequest { networkSiteArn = "arn:s/1" })
        // As in deleteNetwork, the ARN is encoded into the path and no body is sent.
        assertRequest(request, HttpMethod.DELETE, "/v1/network-sites/arn%3As%2F1")

        val deserializer = DeleteNetworkSiteOperationDeserializer()
        // The read must equal expectedSite exactly, so no member absent from the JSON may be given
        // a default.
        assertEquals(expectedSite, deserializer.read(200, """{"networkSite":$site}""").networkSite)

        // This body names the error with __type instead of code.
        deserializer.fails<AccessDeniedException>(403, """{"__type":"AccessDeniedException"}""")
    }

    @Test
    fun getDeviceIdentifier() {
        val deserializer = GetDeviceIdentifierOperationDeserializer()
        // Checks members that the other device tests leave unset: iccid, orderArn, trafficGroupArn
        // and vendor. Status and imsi are absent and must stay null.
        val response = deserializer.read(
            200,
            """{"deviceIdentifier":{"iccid":"8901","networkArn":"arn:n/1","orderArn":"arn:o/1","trafficGroupArn":"arn:t/1","vendor":"v"},"tags":{"a":"b"}}""",
        )
        val expected = DeviceIdentifier {
            iccid = "8901"
            networkArn = "arn:n/1"
            orderArn = "arn:o/1"
            trafficGroupArn = "arn:t/1"
            vendor = "v"
        }
        assertEquals(expected, response.deviceIdentifier)
        assertEquals(mapOf("a" to "b"), response.tags)

        deserializer.fails<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException"}""")
    }

    @Test
    fun getNetworkResource() {
        // GET with the resource ARN encoded into the path and no body.
        val request = GetNetworkResourceOperationSerializer().write(GetNetworkResourceRequest { networkResourceArn = "arn:r/1" })
        assertRequest(request, HttpMethod.GET, "/v1/network-resources/arn%3Ar%2F1")

        val deserializer = GetNetworkResourceOperationDeserializer()
        // One body covering the deepest response shape: enums, a list of name-value pairs, nested
        // commitment information with a timestamp, numeric position fields, and return information
        // with a nested address structure.
        val response = deserializer.read(
            200,
            """{"networkResource":{"networkResourceArn":"arn:r/1","type":"RADIO_UNIT","status":"PENDING_RETURN","health":"HEALTHY",
               "serialNumber":"sn","model":"m","attributes":[{"name":"band","value":"n48"}],
               "commitmentInformation":{"commitmentConfiguration":{"automaticRenewal":true,"commitmentLength":"ONE_YEAR"},"startAt":"2026-01-01T00:00:00Z"},
               "position":{"latitude":47.5,"longitude":-122,"elevation":10.25,"elevationUnit":"FEET"},
               "returnInformation":{"returnReason":"broken","shippingLabel":"label","shippingAddress":{"city":"c","country":"US","name":"n","postalCode":"1","stateOrProvince":"s","street1":"st"}}},
               "tags":{"team":"radio"}}""",
        )
        val resource = response.networkResource!!
        assertEquals(NetworkResourceType.RadioUnit, resource.type)
        assertEquals(NetworkResourceStatus.PendingReturn, resource.status)
        assertEquals(HealthStatus.Healthy, resource.health)
        assertEquals(listOf("arn:r/1", "sn", "m"), listOf(resource.networkResourceArn, resource.serialNumber, resource.model))
        assertEquals(listOf(NameValuePair { name = "band"; value = "n48" }), resource.attributes)
        val commitment = resource.commitmentInformation!!
        assertEquals(CommitmentConfiguration { automaticRenewal = true; commitmentLength = CommitmentLength.OneYear }, commitment.commitmentConfiguration)
        assertEquals(Instant.fromIso8601("2026-01-01T00:00:00Z"), commitment.startAt)
        val position = resource.position!!
        // JSON longitude -122 has no fraction yet reads as the Double -122.0, and elevation 10.25
        // keeps its fraction.
        assertEquals(listOf(47.5, -122.0, 10.25), listOf(position.latitude, position.longitude, position.elevation))
        assertEquals(ElevationUnit.Feet, position.elevationUnit)
        val returned = resource.returnInformation!!
        assertEquals(listOf("broken", "label"), listOf(returned.returnReason, returned.shippingLabel))
        assertEquals("st", returned.shippingAddress?.street1)
        assertEquals(mapOf("team" to "radio"), response.tags)

        // The empty object body gives no code, so the header alone selects ValidationException.
        deserializer.fails<ValidationException>(400, "{}", mapOf("X-Amzn-Errortype" to "ValidationException"))
    }

    @Test
    fun getNetworkSite() {
        val deserializer = GetNetworkSiteOperationDeserializer()
        val response = deserializer.read(200, """{"networkSite":$site,"tags":{"k":"v"}}""")
        assertEquals(expectedSite, response.networkSite)
        assertEquals(mapOf("k" to "v"), response.tags)

        deserializer.fails<InternalServerException>(500, """{"code":"InternalServerException"}""")
    }

    @Test
    fun startNetworkResourceUpdate() {
        // Every member goes into the body, including nested structures. Enum members are written
        // as their wire values, RETURN and SIXTY_DAYS.
        val request = StartNetworkResourceUpdateOperationSerializer().write(
            StartNetworkResourceUpdateRequest {
                networkResourceArn = "arn:r/1"
                updateType = UpdateType.Return
                returnReason = "broken"
                // automaticRenewal false is written out rather than omitted, so a false Boolean
                // still appears in the body.
                commitmentConfiguration = CommitmentConfiguration { automaticRenewal = false; commitmentLength = CommitmentLength.SixtyDays }
                shippingAddress = Address {
                    city = "c"; country = "US"; name = "n"; postalCode = "1"; stateOrProvince = "s"; street1 = "st"; phoneNumber = "555"
                }
            },
        )
        assertRequest(
            request,
            HttpMethod.POST,
            "/v1/network-resources/update",
            """{"commitmentConfiguration":{"automaticRenewal":false,"commitmentLength":"SIXTY_DAYS"},"networkResourceArn":"arn:r/1",""" +
                """"returnReason":"broken","shippingAddress":{"city":"c","country":"US","name":"n","phoneNumber":"555","postalCode":"1",""" +
                """"stateOrProvince":"s","street1":"st"},"updateType":"RETURN"}""",
        )
    }

    @Test
    fun tagResource() {
        val request = TagResourceOperationSerializer().write(
            TagResourceRequest {
                resourceArn = "arn:s/1"
                // The map member is serialised as a JSON object. The ARN becomes the encoded path
                // segment after /tags/.
                tags = mapOf("env" to "prod", "team" to "radio")
            },
        )
        assertRequest(request, HttpMethod.POST, "/tags/arn%3As%2F1", """{"tags":{"env":"prod","team":"radio"}}""")

        val deserializer = TagResourceOperationDeserializer()
        // A 200 with no body reads without throwing, and its output has no members to check.
        deserializer.read(200, null)

        val e = deserializer.fails<ThrottlingException>(429, """{"code":"ThrottlingException","message":"slow down"}""")
        assertEquals("slow down", e.message)
    }

    @Test
    fun untagResource() {
        val request = UntagResourceOperationSerializer().write(
            UntagResourceRequest {
                resourceArn = "arn:s/1"
                tagKeys = listOf("a", "b c")
            },
        )
        // tagKeys becomes a query parameter repeated once per key, in list order. The space in b c
        // is sent as %20, not '+'.
        assertRequest(request, HttpMethod.DELETE, "/tags/arn%3As%2F1?tagKeys=a&tagKeys=b%20c")

        val deserializer = UntagResourceOperationDeserializer()
        // A 204 with no body must also read without throwing.
        deserializer.read(204, null)

        deserializer.fails<ValidationException>(400, """{"code":"ValidationException"}""")
    }

    @Test
    fun updateNetworkSite() {
        val request = UpdateNetworkSiteOperationSerializer().write(
            UpdateNetworkSiteRequest {
                networkSiteArn = "arn:s/1"
                description = "new"
            },
        )
        // The path is the fixed /v1/network-sites/site and networkSiteArn goes in the body.
        // Contrast deleteNetworkSite, which puts the ARN in the path.
        assertRequest(request, HttpMethod.PUT, "/v1/network-sites/site", """{"description":"new","networkSiteArn":"arn:s/1"}""")

        val deserializer = UpdateNetworkSiteOperationDeserializer()
        val response = deserializer.read(200, """{"networkSite":$site,"tags":{"k":"v"}}""")
        assertEquals(expectedSite, response.networkSite)
        assertEquals(mapOf("k" to "v"), response.tags)

        deserializer.fails<ResourceNotFoundException>(404, """{"code":"ResourceNotFoundException"}""")
    }

    @Test
    fun updateNetworkSitePlan() {
        val request = UpdateNetworkSitePlanOperationSerializer().write(
            UpdateNetworkSitePlanRequest {
                networkSiteArn = "arn:s/1"
                // The second definition sets no options, and the expected body has no options key
                // for it. An unset list is therefore omitted, not written as null or [].
                pendingPlan {
                    options = listOf(NameValuePair { name = "o" })
                    resourceDefinitions = listOf(NetworkResourceDefinition { count = 3; type = NetworkResourceDefinitionType.DeviceIdentifier })
                }
            },
        )
        assertRequest(
            request,
            HttpMethod.PUT,
            "/v1/network-sites/plan",
            """{"networkSiteArn":"arn:s/1","pendingPlan":{"options":[{"name":"o"}],"resourceDefinitions":[{"count":3,"type":"DEVICE_IDENTIFIER"}]}}""",
        )

        val deserializer = UpdateNetworkSitePlanOperationDeserializer()
        // An empty tags object reads as an empty map, not null.
        val response = deserializer.read(200, """{"networkSite":$site,"tags":{}}""")
        assertEquals(expectedSite, response.networkSite)
        assertEquals(emptyMap(), response.tags)

        // fails only requires some PrivateNetworksException, so this holds whether or not
        // ConflictException has its own class. The message comes from the body and, unlike the
        // unreadable-body case, there is no cause.
        val e = deserializer.fails<PrivateNetworksException>(409, """{"code":"ConflictException","message":"busy"}""")
        assertEquals("busy", e.message)
        assertNull(e.cause)
    }
}
