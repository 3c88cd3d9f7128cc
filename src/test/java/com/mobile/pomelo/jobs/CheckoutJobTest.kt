package com.mobile.pomelo.jobs

import com.mobile.pomelo.ProgramGraph
import android.app.Application
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethod
import com.mobile.pomelo.domain.model.orderhistory.PaymentMethodModel
import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.address.GetAddressesUsecase
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.jobs.await
import com.mobile.pomelo.kmm.data.model.AddressItemEntity
import com.mobile.pomelo.kmm.data.model.CreateAddressApiRequestEntity
import com.mobile.pomelo.kmm.data.repository.AddressRepository
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.CartCheckOutPresenter
import com.mobile.pomelo.presentation.presenters.cart.CartDetailsPresenter
import com.mobile.pomelo.presentation.presenters.cart.PaymentMethodsPresenter
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 11: bag to placed order (shipping address, payment method, place order), through the presenters Koin builds, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class])
class CheckoutJobTest {
    private val koin: Koin = ProgramGraph.start(newCustomer(), "secret12")
    private val views = Views()

    @After fun tearDown() = ProgramGraph.stop()

    private fun arg(name: String) = views.arg(name)

    /** Fills the bag, picks the customer's address and [payment], places the order; returns the checkout's order id. */
    private fun checkout(payment: String): Int {
        val bag = koin.get<CartDetailsPresenter>().apply { attachView(views.of<CartHostView.CartDetailsView>()) }
        bag.updateCart(1004, 100402, 1, 0)
        arg("showCartDetails")
        val address = await { koin.get<GetAddressesUsecase>()().blockingGet().firstOrNull() }
        bag.initShippingAndPaymentMethodSelected(address)
        await { views.last("showCartDetails")?.takeIf { bag.carrierId != 0 } }

        koin.get<PaymentMethodsPresenter>().apply {
            attachView(views.of<CartHostView.PaymentMethodsView>())
            presentPaymentMethods(address = address, cartTotal = bag.getCartTotal())
            userSelectedPaymentMethod((arg("showPaymentMethods") as PaymentMethodModel).paymentMethods!!.first { it.type == payment })
        }
        bag.initShippingAndPaymentMethodSelected(paymentMethod = arg("showUserselectedPaymentMethod") as PaymentMethodDTO)
        bag.onPlaceOrderClicked(arg("showCartDetails") as com.mobile.pomelo.domain.model.cart.CartDetailsModel)
        val event = arg("placeOrder") as CartCheckOutEvent

        val placing = koin.get<CartCheckOutPresenter>().apply { attachView(views.of<CartHostView.CartCheckOutView>()) }
        placing.presentCartCheckOut(event)
        return await { placing.orderId ?: placing.orderDetails?.orderId }
    }

    @Test
    fun cashOnDeliveryPlacesTheOrderAndPromptPayLeavesItUnpaid() {
        runBlocking {
            koin.get<AddressRepository>().updateAddress(CreateAddressApiRequestEntity(206, "Ann", "Lee", "1 Rama I Road", postcode = "10330", city = "Bangkok",
                phoneNumber = AddressItemEntity.PhoneNumber(66, "812345678")))
        }
        val cod = checkout("cash_on_delivery")
        arg("showConfirmation")
        val orders = koin.get<OrderDataSource>()
        assertEquals(listOf(1004), orders.fetchOrder(cod).blockingGet().orderDetails.map { it.idProduct })

        views.calls.clear()
        val promptPay = checkout("solvilix_promptpay")
        assertEquals(false, orders.orderPaymentStatus(promptPay).blockingGet().isPaymentAccepted)
    }
}
