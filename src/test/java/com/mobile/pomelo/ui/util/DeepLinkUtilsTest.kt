/*
 * Feeds links to DeepLinkUtils.parseDeepLink, then reads the results from its deepLinkInfo map and
 * its shouldHandleDeepLink flag. Both outlive a single parse, which is why clear runs after every
 * test. The cases are product ids taken from the last segment or from a slug, category ids with
 * their search fallback, tab links with their query, and unknown paths. Order links, including the
 * one the GoPay fragment builds, are covered as well, along with a partner-payment link that has
 * no number.
 */
package com.mobile.pomelo.ui.util

import android.net.Uri
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.ui.screens.gopay.GoPayInstructionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's own links (pomelofashion://deeplink/...) as the splash and landing read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkUtilsTest {

    /**
     * DeepLinkUtils keeps its state between calls, so without clear one test's link would carry
     * into the next.
     */
    @After
    fun tearDown() = DeepLinkUtils.clear()

    /**
     * Returns DeepLinkUtils' own map as it stands after parsing.
     */
    private fun parse(link: String): Map<String, Any> {
        DeepLinkUtils.parseDeepLink(Uri.parse(link))
        return DeepLinkUtils.deepLinkInfo
    }

    @Test
    fun productLinksCarryTheIdFromTheLastSegmentAndTheQuery() {
        val info = parse("pomelofashion://deeplink/product/12345?ref_id=feed")
        assertEquals(12345, info["productId"])
        // Query parameters go into the same map as the values taken from the path.
        assertEquals("feed", info["ref_id"])
        assertTrue(DeepLinkUtils.shouldHandleDeepLink)
    }

    @Test
    fun categorySlugLinksOpenAProductOrSearchTheSlug() {
        // A slug that ends in a dash and digits yields those digits as the product id.
        assertEquals(12345, parse("pomelofashion://deeplink/dresses/x/white-dress-12345")["productId"])
        // More digits than a plain id: the part before the first dash is the id.
        assertEquals(12345, parse("pomelofashion://deeplink/dresses/12345-678")["productId"])
        // A slug with more digits after the id is kept whole as a category search.
        assertEquals("white-shirt-12345-678", parse("pomelofashion://deeplink/tops/white-shirt-12345-678")["category_search"])
    }

    @Test
    fun categoryLinksTakeANumericIdOrFallBackToASearch() {
        // A numeric category segment becomes categoryId as an Int.
        assertEquals(88, parse("pomelofashion://deeplink/category/88")["categoryId"])
        // A non-numeric segment becomes category_search instead.
        assertEquals("new-in", parse("pomelofashion://deeplink/category/new-in")["category_search"])
    }

    @Test
    fun tabLinksAndUnknownPaths() {
        // The cart tab is stored as true, and the query x=1 is stored as the string "1".
        assertEquals(true, parse("pomelofashion://deeplink/cart?x=1")["cart"])
        assertEquals("1", DeepLinkUtils.deepLinkInfo["x"])
        // An unknown path leaves only pagenotfound in the map, without even the query.
        assertEquals(mapOf("pagenotfound" to true), parse("pomelofashion://deeplink/nowhere?x=1"))
    }

    @Test
    fun theGoPayCallbackLinkOpensThatOrdersDetail() {
        // The link comes from the fragment's callbackUrl argument, so this test follows whatever
        // URL the fragment builds for order 1106.
        val link = GoPayInstructionsFragment.newInstance(null, OrderDetailsModel(orderId = 1106)).arguments!!.getString("callbackUrl")!!
        assertEquals(1106, parse(link)["order_detail_id"])
    }

    @Test
    fun anOrderLinkWithAnEmptyIdOrderOpensTheOrderOfItsPath() {
        // An empty id_order query falls back to the order id in the path.
        assertEquals(1106, parse("pomelofashion://deeplink/order_detail/1106?id_order=")["order_detail_id"])
    }

    @Test
    fun aPartnerPaymentLinkWithoutANumberKeepsTheEarlierLink() {
        parse("pomelofashion://deeplink/partner_payment/77")
        assertEquals(77, DeepLinkUtils.deepLinkInfo["partner_order_id"])
        DeepLinkUtils.clear()
        // clear also resets shouldHandleDeepLink.
        assertFalse(DeepLinkUtils.shouldHandleDeepLink)
        // The home link is parsed first so that there is an earlier link in the map.
        parse("pomelofashion://deeplink/home")
        // The partner-payment link with "abc" leaves the earlier home entry in place.
        assertEquals(true, parse("pomelofashion://deeplink/partner_payment/abc")["home"])
    }
}
