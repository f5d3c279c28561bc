/*
 * Exercises the model types without HTTP: building with the DSL, copy with its required-member
 * check, member-by-member equality and hashing, mapping enums from wire strings, and redaction of
 * sensitive members in toString.
 */
package aws.sdk.kotlin.services.privatenetworks

import aws.sdk.kotlin.services.privatenetworks.model.DeviceIdentifier
import aws.sdk.kotlin.services.privatenetworks.model.GetNetworkResourceResponse
import aws.sdk.kotlin.services.privatenetworks.model.NameValuePair
import aws.sdk.kotlin.services.privatenetworks.model.NetworkResourceStatus
import aws.sdk.kotlin.services.privatenetworks.model.NetworkSite
import aws.sdk.kotlin.services.privatenetworks.model.NetworkSiteStatus
import aws.sdk.kotlin.services.privatenetworks.model.TagResourceRequest
import aws.sdk.kotlin.services.privatenetworks.model.UntagResourceRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ModelTest {
    @Test
    fun buildCopyCompareAndMapEnums() {
        val site = NetworkSite {
            networkArn = "arn:n/1"
            networkSiteArn = "arn:s/1"
            networkSiteName = "site"
            status = NetworkSiteStatus.Created
            // Nested builder block: currentPlan builds its member value in place.
            currentPlan { options = listOf(NameValuePair { name = "o" }) }
        }
        // copy runs the same required-member check as building, so clearing networkSiteName throws
        // with a message that names the member.
        val missing = assertFailsWith<IllegalArgumentException> { site.copy { networkSiteName = null } }
        assertEquals("A non-null value must be provided for networkSiteName", missing.message)

        // copy leaves the source unchanged and carries over members it does not touch, such as
        // currentPlan.
        val changed = site.copy { description = "d" }
        assertEquals("d", changed.description)
        assertNull(site.description)
        assertEquals(site.currentPlan, changed.currentPlan)
        assertNotEquals(site, changed)
        // Setting description back to null gives an object equal to the original with the same
        // hash.
        val back = changed.copy { description = null }
        assertEquals(site, back)
        assertEquals(site.hashCode(), back.hashCode())

        assertEquals(NetworkResourceStatus.CreatingShippingLabel, NetworkResourceStatus.fromValue("CREATING_SHIPPING_LABEL"))
        assertEquals("PENDING_RETURN", NetworkResourceStatus.PendingReturn.value)
        // An unknown wire value maps to SdkUnknown carrying the raw string, and value returns that
        // string unchanged.
        assertEquals(NetworkResourceStatus.SdkUnknown("LOST"), NetworkResourceStatus.fromValue("LOST"))
        assertEquals("LOST", NetworkResourceStatus.fromValue("LOST").value)
    }

    @Test
    fun sensitiveMembersAreRedacted() {
        val device = DeviceIdentifier {
            iccid = "secret-iccid"
            imsi = "secret-imsi"
            vendor = "v"
        }
        // Plain members still appear in toString, so the redaction check below cannot pass merely
        // because toString prints nothing.
        assertTrue("vendor=v" in device.toString())
        val shapes = listOf(
            device,
            TagResourceRequest { resourceArn = "arn:s/1"; tags = mapOf("secret-key" to "secret-value") },
            UntagResourceRequest { resourceArn = "arn:s/1"; tagKeys = listOf("secret-key") },
            GetNetworkResourceResponse { tags = mapOf("secret-key" to "secret-value") },
        )
        // Every sensitive sample value contains the word checked here, so any leak of iccid, imsi,
        // tag keys or tag values fails. The failure message prints the whole string.
        for (shape in shapes) assertFalse("secret" in shape.toString(), shape.toString())
    }
}
