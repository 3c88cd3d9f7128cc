/*
 * Tests the store pickup presenter as built by the app's Koin graph, with a backend rule in place.
 * It checks that the pickup phone is stored with the country's calling code and shown without it.
 * The first test sets the country, selects a pickup point and attaches a view stub that records
 * country codes and selected addresses. It then waits for the code to arrive and enters a number.
 * A second presenter from the same Koin is given the stored address and must strip the code again.
 * The second test runs the last-orders phone use case alone on a stubbed source.
 */
package com.mobile.pomelo.ui.screens.pickupdetails

import android.app.Application
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.order.AddressOrderDetails
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.cart.GetLastOrdersPhoneNumberUseCase
import com.mobile.pomelo.idleUntil
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.startAppKoin
import com.mobile.pomelo.stub
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The pickup point keeps the phone with its calling code, through the presenter the app's Koin builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier"])
class StorePickUpPresenterTest {
    @get:Rule
    val backend = ShopBackendRule()

    @Test
    fun thePickupPhoneGoesToTheBagWithItsCodeAndComesBackWithout() {
        val koin = startAppKoin()
        // The country is set before the presenter is fetched, so the code it shows is the one for
        // Indonesia: "+62".
        koin.get<PomeloSharedPrefRepo>().isoCountryCode = "ID"
        val codes = mutableListOf<String>()
        val selected = mutableListOf<AddressModel>()
        val presenter = koin.get<StorePickUpPresenter>()
        presenter.setSelectedPickupLocation(AddressModel(alias = "Thonglor Store", type = "pickup", subtype = "store"))
        presenter.attachView(stub<CartHostView.StorePickUpView> { name, args ->
            if (name == "showSelectedCountryCode") codes += args[0] as String
            if (name == "showSelectedAddress") selected += args[0] as AddressModel
            null
        })
        // The country code reaches the view asynchronously, so the test pumps until the first
        // `showSelectedCountryCode` call before entering a number.
        idleUntil { codes.isNotEmpty() }

        presenter.onAddressSelected("812345678")
        assertEquals("+62", codes.single())
        // "812345678" is stored as "62812345678": the calling code digits without the plus sign.
        assertEquals("62812345678", selected.single().phoneMobile)

        // Opened again with that point, the field holds the number alone.
        koin.get<StorePickUpPresenter>().apply { setSelectedPickupLocation(selected.single()) }
            .let { assertEquals("812345678", it.phoneNumber) }
    }

    /** The latest order, a store pickup, came with no mobile number; the store's own phone is no prefill. */
    @Test
    fun aPickupOrderWithoutAMobileNumberPrefillsNothing() {
        // `fetchOrders` returns one order. Any other call gets order details whose address carries
        // only a landline-style phone.
        val orders = stub<OrderDataSource> { name, _ ->
            if (name == "fetchOrders") Single.just(listOf(OrderHistory(idOrder = 1103)))
            else Single.just(OrderDetailsModel(address = AddressOrderDetails(phone = "020000001")))
        }
        // That phone must not come back as a prefill; the use case yields an empty string.
        assertEquals("", GetLastOrdersPhoneNumberUseCase(orders)().blockingGet())
    }
}
