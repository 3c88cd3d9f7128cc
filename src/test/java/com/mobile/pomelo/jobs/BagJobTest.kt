/*
 * ProgramGraph.start with newCustomer() and the password "secret12" gives each test its Koin
 * graph, and tearDown stops it. Tests take CartDetailsPresenter from that graph and attach a view
 * from Views that records each call with its arguments. shown waits until a recorded
 * showCartDetails carries the expected item count. Each step then checks totals, vouchers or
 * removals against the bag the backend returns.
 */
package com.mobile.pomelo.jobs

import com.mobile.pomelo.ProgramGraph
import android.app.Application
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bag's items, quantities, voucher and removal, through the bag presenter Koin builds, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class])
class BagJobTest {
    private val koin: Koin = ProgramGraph.start(newCustomer(), "secret12")
    private val views = Views()

    @After fun tearDown() = ProgramGraph.stop()

    /**
     * Earlier showCartDetails calls may still show an older bag, so the wait holds out for one
     * whose item count matches.
     */
    private fun shown(items: Int): CartDetailsModel =
        await { (views.last("showCartDetails")?.second?.first() as CartDetailsModel?)?.takeIf { it.items?.size == items } }

    @Test
    fun itemsAndQuantitiesMakeTheTotalAVoucherTakesItsShareAndARemovedItemLeaves() {
        val bag = koin.get<CartDetailsPresenter>().apply { attachView(views.of<CartHostView.CartDetailsView>()) }
        bag.updateCart(1004, 100402, 1, 0)
        shown(1)
        bag.updateCart(1005, 100501, 2, 0)
        // One item at 1890 plus two at 990 each make 3870.
        assertEquals(1890.0 + 2 * 990.0, shown(2).summary?.subtotal)

        bag.presentApplyVoucher("WELCOME10")
        // Waits for the voucher to be applied before asking for the details again.
        views.arg("showVoucherUpdate")
        bag.presentCartDetails(false)
        val discounted = await { shown(2).takeIf { it.summary?.appliedVoucher?.code == "WELCOME10" } }
        // Total minus shipping fee must be 3870 − 300 = 3570 exactly, since the delta is 0.0.
        assertEquals(3870.0 - 300.0, discounted.summary?.total!! - discounted.summary?.shippingFee!!, 0.0)

        bag.deleteCartItem(discounted.items!!.first { it.idProduct == 1004 })
        // Only product 1005 remains, still with quantity 2.
        assertEquals(listOf(1005 to 2), shown(1).items?.map { it.idProduct to it.quantity })
    }

    @Test
    fun aOneSizeRecommendationWithoutASizeShowsAnErrorAndAddsNothing() {
        val bag = koin.get<CartDetailsPresenter>().apply { attachView(views.of<CartHostView.CartDetailsView>()) }
        // No attributes means no size can be chosen. The test expects an error and no
        // showAddToBagSuccess call at all.
        bag.onOneSizeAddToBagClicked(Product(productId = 1004, attributes = emptyList()), 0) {}
        views.arg("showError")
        assertEquals(null, views.last("showAddToBagSuccess"))
    }
}
