/*
 * Builds SegmentAnalytics with a recording analytics sink, so each tracked event lands in a list
 * that the tests read back and cast to its AnalyticsEvent type. Two tests check numbers derived
 * from the bag: each item's price and discount when checkout starts, and the stock figure for a
 * removed product. A third checks that an event's properties keep their number and flag types
 * through JSON.
 */
package com.mobile.pomelo.presentation.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel.Item
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.toMapAny
import com.mobile.pomelo.recordingAnalytics
import com.mobile.pomelo.testPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bag events: what checkout-started and product-removed report to the trackers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SegmentAnalyticsTest {

    /**
     * Filled in call order by recordingAnalytics; the tests expect one event per track call.
     */
    private val tracked = mutableListOf<PmlAnalytics.Event>()

    private val segment = ApplicationProvider.getApplicationContext<Context>().let { context ->
        SegmentAnalytics(
            context,
            testPrefs(),
            LocaleManager(),
            CommonUtilsManager(false, "test"),
            recordingAnalytics(tracked),
        )
    }

    /**
     * Every removed item is product 7 with one selected attribute, whose two stock flags drive the
     * reported figure.
     */
    private fun item(quantity: Int, limit: Int, lowStock: Boolean = false, soldOut: Boolean = false) = Item(
        idProduct = 7,
        quantity = quantity,
        maxQuantityLimit = limit,
        attributes = listOf(
            Item.Attribute(selected = true, stock = Item.Attribute.Stock(isLowQuantity = lowStock, isSoldOut = soldOut)),
        ),
    )

    @Test
    fun checkoutStartedSendsEachItemsPriceAndItsDiscount() {
        val cart = CartDetailsModel(
            items = listOf(
                Item(idProduct = 1, name = "Dress", quantity = 2, prices = Item.Prices(originalPrice = 100.0, discountedPrice = 80.0)),
                Item(idProduct = 2, name = "Top", quantity = 1, prices = Item.Prices(originalPrice = 50.0, discountedPrice = 0.0)),
            ),
            summary = CartDetailsModel.Summary(subtotal = 210.0),
        )
        segment.trackCheckoutStarted(cart)

        val event = tracked.single() as AnalyticsEvent.CheckoutStarted
        assertEquals(210.0, event.cartSubtotal, 0.0)
        val (dress, top) = event.cartContents
        // Dress sends the discounted 80 as its price and 100 - 80 = 20 as its discount; quantity 2
        // scales neither value.
        assertEquals(listOf(80.0, 20.0), listOf(dress.price, dress.itemDiscount))
        // Top has discountedPrice 0.0, so its price falls back to the original 50 and its discount
        // is 0, not 50.
        assertEquals(listOf(50.0, 0.0), listOf(top.price, top.itemDiscount))
    }

    @Test
    fun aRemovedItemReportsItsBagQuantityOnlyWhenStockIsShortAndUnderTheLimit() {
        segment.trackProductRemoved(item(quantity = 2, limit = 5, lowStock = true))
        segment.trackProductRemoved(item(quantity = 2, limit = 5, soldOut = true))
        segment.trackProductRemoved(item(quantity = 2, limit = 5))
        segment.trackProductRemoved(item(quantity = 6, limit = 5, lowStock = true))
        // A null item is still tracked as an event.
        segment.trackProductRemoved(null)

        // Traced: low stock reports the bag quantity 2; sold out also reports 2; no shortage
        // reports the limit 5; low stock with 6 above the limit 5 reports 5; a null item reports
        // 0.
        assertEquals(listOf(2, 2, 5, 5, 0), tracked.map { (it as AnalyticsEvent.ProductRemoved).stockAvailableSku })
    }

    @Test
    fun eventPropertiesKeepTheirNumbersAndFlags() {
        val properties = AnalyticsEvent.ProductViewed(productName = "Dress", idSiteCategory = 3, siteCategoryName = "Dresses", brand = "Pomelo", colorSwatch = true)
            .toJsonObject().toMapAny()
        // After toJsonObject and toMapAny, the snake_case keys hold an Int 3 and a Boolean true,
        // not strings or doubles.
        assertEquals(listOf<Any?>("Dress", 3, true), listOf(properties["product_name"], properties["id_site_category"], properties["color_swatch"]))
    }
}
