/*
 * Runs CartDetailsPresenter out of the full app graph from ProgramGraph against a recording view
 * from Views. It checks which single dialog each onPlaceOrderClicked call opens. The session comes
 * from the same graph, so the pickup address and loyalty data saved here are what the presenter
 * reads. The carts are tried in sequence within one test, and each try clears the recorded calls
 * first.
 */
package com.mobile.pomelo.presentation.presenters.cart

import android.app.Application
import com.mobile.pomelo.ProgramGraph
import com.mobile.pomelo.domain.cart.CartLoyaltyData
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel.Summary.Notice
import com.mobile.pomelo.jobs.Views
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What stops "place order" before any payment: a voucher the shipping refuses, the pickup item limit, a loyalty birthday not given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class])
class PlaceOrderGuardsTest {
    /**
     * ProgramGraph.stop in tearDown pairs with this start, one graph per test instance.
     */
    private val koin = ProgramGraph.start()
    private val views = Views()

    @After fun tearDown() = ProgramGraph.stop()

    /**
     * Builds one paid line and one free-gift line, marked with the presenter's own TYPE_FREE_GIFT
     * constant so its gift check matches.
     */
    private fun items(paid: Int, gifts: Int) = listOf(CartDetailsModel.Item(quantity = paid), CartDetailsModel.Item(quantity = gifts, type = CartDetailsPresenter.TYPE_FREE_GIFT))

    @Test
    fun aRefusedVoucherThenThePickupLimitThenTheLoyaltyBirthdayStopTheOrder() {
        val session = koin.get<CartSessionManager>().session
        session.saveAddress(AddressModel(idAddress = 1, type = "pickup"))
        val bag = koin.get<CartDetailsPresenter>().apply { attachView(views.of<CartHostView.CartDetailsView>()) }
        // Clears the recorded calls, clicks once, and returns only the names of the view methods
        // called, in order.
        fun place(cart: CartDetailsModel) = views.calls.clear().also { bag.onPlaceOrderClicked(cart) }.let { views.calls.map { it.first } }

        // A persistent voucher notice in the summary is what produces the dialog for shipping that
        // refuses the voucher.
        val refused = CartDetailsModel(items = items(1, 0), summary = CartDetailsModel.Summary(notice = Notice(voucher = Notice.Voucher(persistent = true))))
        assertEquals(listOf("showShippingMethodNotAcceptPromoCodeDialog"), place(refused))
        // At a pickup address, 9 paid items plus 3 gifts bring up the item limit dialog.
        assertEquals(listOf("showCartItemLimitDialog"), place(CartDetailsModel(items = items(9, 3))))
        // The dialog receives the limit, 8, not the 9 items in the bag.
        assertEquals(8, views.arg("showCartItemLimitDialog"))

        // Eight paid items and their gifts pass the limit; a birthday in this year is not one.
        session.saveLoyaltyData(CartLoyaltyData(enabled = true, birthday = Triple(Calendar.getInstance().get(Calendar.YEAR), 1, 1)))
        assertEquals(listOf("showLoyaltyBirthdayError"), place(CartDetailsModel(items = items(8, 3))))
        // Loyalty enabled with no birthday given at all is also refused, even for a one-item cart.
        session.saveLoyaltyData(CartLoyaltyData(enabled = true))
        assertEquals(listOf("showLoyaltyBirthdayError"), place(CartDetailsModel(items = items(1, 0))))
    }
}
