/*
 * Tests the order page's footer through the program's real Koin graph. Its OrderDataSource is
 * overridden by a proxy whose fetchOrder returns whatever order holds when it is called, so each
 * case swaps the order first. footer resolves the details presenter, presents order 1 into a
 * recording Views and returns the first recorded call that names a footer. The second test
 * re-presents after picking a payment method and builds the checkout event. The third binds the
 * real header view holder to an inflated layout.
 */
package com.mobile.pomelo.ui.screens.order.detail

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.order.AddressOrderDetails
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.OrderPayment
import com.mobile.pomelo.domain.model.order.OrderPaymentAccount
import com.mobile.pomelo.domain.model.order.OrderSummary
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.ProgramGraph
import com.mobile.pomelo.jobs.Views
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.v1.presentation.R
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order page's footer: which single action an order offers, by payment state, status and shipping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class])
class OrderDetailFooterTest {
    /**
     * Read through the lambda in ordersOf at fetch time, so changing it changes what the next
     * fetch returns.
     */
    private var order = OrderDetailsModel()
    /**
     * allowOverride lets this module replace the graph's own OrderDataSource.
     */
    private val koin = ProgramGraph.start().apply {
        loadModules(listOf(module { single<OrderDataSource> { ordersOf { order } } }), allowOverride = true)
    }

    /**
     * Stops the graph started in the initialiser, so the next test instance can start it again.
     */
    @After fun tearDown() = ProgramGraph.stop()

    /**
     * Any method other than fetchOrder throws with its name.
     */
    private fun ordersOf(order: () -> OrderDetailsModel): OrderDataSource = java.lang.reflect.Proxy.newProxyInstance(
        OrderDataSource::class.java.classLoader, arrayOf(OrderDataSource::class.java)) { _, m, _ ->
        if (m.name == "fetchOrder") Single.just(order()) else error(m.name) } as OrderDataSource

    private fun footer(of: OrderDetailsModel): String {
        order = of
        val views = Views()
        koin.get<OrderDetailsContract.Presenter>().apply { attachView(views.of<OrderDetailsContract.View>()); setOrderId(1); presentOrderHistoryDetail(null) }
        views.arg("showOrder")
        // The && binds tighter than ||, so a call counts when it is show...Button or one of
        // FOOTERS. hideBottomFooter and showProceedToPayment match only through FOOTERS.
        return views.calls.map { it.first }.first { it.startsWith("show") && it.endsWith("Button") || it in FOOTERS }
    }

    @Test
    fun eachOrderStateOffersItsOwnFooter() {
        // Each line pairs an order shape with its one footer. Awaiting payment without proof
        // upload gives upload, and with proof upload gives contact us. A pickup with extension
        // days gives extend, or try on once extended. A cancelled summary on status 5 gives
        // contact us. Status 5 alone asks for feedback, and hides the footer once feedback exists.
        val awaiting = OrderPayment(status = "AWAITING_PAYMENT")
        assertEquals("showUploadPaymentButton", footer(OrderDetailsModel(payment = awaiting, currentStatusCode = 25)))
        assertEquals("showContactUsButton", footer(OrderDetailsModel(payment = OrderPayment(status = "AWAITING_PAYMENT", account = OrderPaymentAccount(proofUpload = true)))))
        assertEquals("showExtendPickupDateButton", footer(OrderDetailsModel(currentStatusCode = 25, shippingType = "pickup", numberOfAvailableExtensionDays = 2)))
        assertEquals("showTryOnNowButton", footer(OrderDetailsModel(currentStatusCode = 25, shippingType = "pickup", numberOfAvailableExtensionDays = 2, isExtended = true)))
        assertEquals("showProceedToPayment", footer(OrderDetailsModel(currentStatusCode = 8)))
        assertEquals("showContactUsButton", footer(OrderDetailsModel(currentStatusCode = 5, canceledOrderSummary = listOf(OrderSummary(rawValue = 90.0)))))
        assertEquals("showProceedToPayment", footer(OrderDetailsModel(currentStatusCode = 37, payment = OrderPayment(typeName = "solvilix_mb_scb"))))
        assertEquals("showLeaveFeedbackFooter", footer(OrderDetailsModel(currentStatusCode = 5)))
        assertEquals("hideBottomFooter", footer(OrderDetailsModel(currentStatusCode = 5, hasFeedback = true)))
    }

    @Test
    fun aMethodPickedToPayAgainStaysInTheFooterAndItsCheckoutRetriesThePayment() {
        order = OrderDetailsModel(currentStatusCode = 37, payment = OrderPayment(typeName = "solvilix_mb_scb"), address = AddressOrderDetails())
        val views = Views()
        val page = koin.get<OrderDetailsContract.Presenter>().apply { attachView(views.of<OrderDetailsContract.View>()); setOrderId(1); presentOrderHistoryDetail(null) }
        views.arg("showOrder")
        val cod = PaymentMethodDTO(PaymentTypes.Type.CASH_ON_DELIVERY, PaymentTypes.Type.CASH_ON_DELIVERY)
        page.onPaymentSelected(cod)
        // Cleared so arg reads the showOrder from the second presentation, not the first.
        views.calls.clear()
        page.presentOrderHistoryDetail(null)
        // Argument 5 of showOrder carries the footer: the order, the method picked and true.
        assertEquals(FooterData(order, cod, true), views.arg("showOrder", 5))
        // No GoPay outcome: the checkout screen takes the payment-retry path with the picked method.
        val checkout = page.buildCartCheckoutEvent()!!
        assertEquals(cod, checkout.paymentMethod)
        assertNull(checkout.gopayCheckoutSuccess)
    }

    @Test
    fun anOrderAwaitingABankTransferShowsTheAccountNumberAndItsHolder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        // Inflated with no parent, only to reach the header's bound views.
        val item = LayoutInflater.from(activity).inflate(R.layout.item_order_details_header, null)
        // Dependencies come from the graph; every click callback is a no-op.
        val header = OrderDetailsHeaderViewHolder(item, koin.get(), {}, {}, {}, {}, {}, { _, _ -> }, {}, koin.get())
        val account = OrderPaymentAccount(number = "123-4-56789", holderName = "Pomelo Fashion")
        val awaiting = OrderDetailsModel(payment = OrderPayment(status = "AWAITING_PAYMENT", account = account), orderSummary = listOf(OrderSummary(value = "฿990")))
        // Binds an awaiting bank-transfer order with every flag false and empty texts.
        header.bind(HeaderData(awaiting, false, false, false, false, "", null, "", ""))
        with(header.binding.orderDetailsBankTransferDetails) {
            // Account number and holder are checked as one pair, so a swap between the two fields
            // also fails.
            assertEquals("123-4-56789" to "Pomelo Fashion", manualDetailsAccountNumber.text.toString() to manualDetailsAccountHolder.text.toString())
        }
    }

    /**
     * Footer calls the show...Button test does not catch, because of their prefix or suffix.
     */
    private companion object {
        val FOOTERS = setOf("showProceedToPayment", "showLeaveFeedbackFooter", "hideBottomFooter", "showTryOnNowButton")
    }
}
