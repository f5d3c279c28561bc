/*
 * Exercises the JSON document readers end to end. One test parses a full order through
 * deserializeOrderDocument. Two tests drive GetNetworkSiteOperationDeserializer.read with a status
 * code and a body to check how unknown keys, JSON nulls and missing required members are handled.
 * Expected values are built with the model builders and compared with assertEquals.
 */
package aws.sdk.kotlin.services.privatenetworks

import aws.sdk.kotlin.services.privatenetworks.model.AcknowledgmentStatus
import aws.sdk.kotlin.services.privatenetworks.model.CommitmentConfiguration
import aws.sdk.kotlin.services.privatenetworks.model.CommitmentLength
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceDefinitionType
import aws.sdk.kotlin.services.privatenetworks.model.NetworkSiteStatus
import aws.sdk.kotlin.services.privatenetworks.model.OrderedResourceDefinition
import aws.sdk.kotlin.services.privatenetworks.model.TrackingInformation
import aws.sdk.kotlin.services.privatenetworks.serde.GetNetworkSiteOperationDeserializer
import aws.sdk.kotlin.services.privatenetworks.serde.deserializeOrderDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentTest {
    @Test
    fun orderDocument() {
        // The body mixes the cases the readers must handle: null entries in orderedResources and
        // trackingInformation, an empty {} tracking object, and a timestamp with a +02:00 offset.
        val order = deserializeOrderDocument(
            JsonDeserializer(
                """{"orderArn":"arn:o/1","networkArn":"arn:n/1","networkSiteArn":"arn:s/1","acknowledgmentStatus":"ACKNOWLEDGING",
                   "createdAt":"2026-01-02T03:04:05+02:00",
                   "orderedResources":[{"count":2,"type":"RADIO_UNIT","commitmentConfiguration":{"automaticRenewal":true,"commitmentLength":"THREE_YEARS"}},null],
                   "shippingAddress":{"city":"c","country":"US","name":"n","postalCode":"1","stateOrProvince":"s","street1":"st","street2":"apt"},
                   "trackingInformation":[{"trackingNumber":"1Z"},null,{}]}""".encodeToByteArray(),
            ),
        )
        assertEquals(listOf("arn:o/1", "arn:n/1", "arn:s/1"), listOf(order.orderArn, order.networkArn, order.networkSiteArn))
        assertEquals(AcknowledgmentStatus.Acknowledging, order.acknowledgmentStatus)
        // The +02:00 offset is subtracted during parsing, so 03:04:05 local time becomes 01:04:05
        // in UTC.
        assertEquals(Instant.fromIso8601("2026-01-02T01:04:05Z"), order.createdAt)
        val resource = OrderedResourceDefinition {
            count = 2
            type = NetworkResourceDefinitionType.RadioUnit
            commitmentConfiguration = CommitmentConfiguration { automaticRenewal = true; commitmentLength = CommitmentLength.ThreeYears }
        }
        assertEquals(listOf(resource), order.orderedResources)
        assertEquals(listOf("c", "apt"), listOf(order.shippingAddress?.city, order.shippingAddress?.street2))
        // Of the three tracking entries, the null is dropped but {} survives as an empty
        // TrackingInformation, so the list has two elements.
        assertEquals(listOf(TrackingInformation { trackingNumber = "1Z" }, TrackingInformation {}), order.trackingInformation)
    }

    @Test
    fun unknownKeysAndNullMembersAreSkipped() {
        // Unknown keys at both levels, including nested arrays and objects, must be skipped whole.
        // description is a JSON null and is expected to read back as null.
        val site = GetNetworkSiteOperationDeserializer().read(
            200,
            """{"extra":{"a":[1,{"b":null}]},"networkSite":{"networkArn":"arn:n/1","description":null,"added":[true,{}],
               "networkSiteArn":"arn:s/1","networkSiteName":"site","status":"RETIRED"},"more":"x"}""",
        ).networkSite!!
        assertEquals(listOf("arn:n/1", "arn:s/1", "site"), listOf(site.networkArn, site.networkSiteArn, site.networkSiteName))
        assertEquals(null, site.description)
        // A status string outside the known set is kept as SdkUnknown carrying the raw text rather
        // than failing.
        assertEquals(NetworkSiteStatus.SdkUnknown("RETIRED"), site.status)
    }

    @Test
    fun missingRequiredMembersAreFilled() {
        val site = GetNetworkSiteOperationDeserializer().read(200, """{"networkSite":{}}""").networkSite!!
        // An empty networkSite object still builds rather than throwing. Each missing required
        // string comes back empty and status comes back as an SdkUnknown value, as asserted below.
        assertEquals(listOf("", "", ""), listOf(site.networkArn, site.networkSiteArn, site.networkSiteName))
        assertEquals(NetworkSiteStatus.SdkUnknown("no value provided"), site.status)
    }
}
