/*
 * Builds GetOverlaidFeedUseCase with an always-authenticated CommonUtilsManager, a real
 * SessionCache, RemoteConfig over the default FirebaseRemoteConfig, and testPrefs(). The
 * customer-info use case sits on proxies that throw if called, so any request for bag or customer
 * data fails the test. The order source is a proxy that returns the current orders and counts its
 * calls. Each overlay("") call is read with blockingFirst, and tests change the session cache or
 * orders between calls.
 */
package com.mobile.pomelo.domain.usecases.feed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mobile.pomelo.data.cache.SessionCache
import com.mobile.pomelo.domain.model.customer.Customer
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.usecases.orders.GetPickupableOrdersUseCase
import com.mobile.pomelo.domain.usecases.profile.GetCurrentCustomerInfoUsecase
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.testPrefs
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which overlay the home feed shows a signed-in customer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeOverlayTest {
    private val sessionCache = SessionCache()
    /**
     * Read each time the order proxy is called, so reassigning it changes what the next overlay
     * sees.
     */
    private var orders = listOf<OrderHistory>()
    private var orderCalls = 0

    /**
     * Every method of the proxy returns answer's result for the method's name. The lambdas here
     * ignore the name, so each method of a fake answers alike.
     */
    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val overlay = ApplicationProvider.getApplicationContext<Context>().let { context ->
        GetOverlaidFeedUseCase(
            object : CommonUtilsManager(false, "test") { override fun isUserAuthenticated() = true },
            sessionCache,
            RemoteConfig(FirebaseRemoteConfig.getInstance(), Gson(), context),
            testPrefs(),
            GetCurrentCustomerInfoUsecase(fake { error("no bag asked") }, fake { error("no customer asked") }),
            GetPickupableOrdersUseCase(fake<OrderDataSource> { orderCalls++; Single.just(orders) }),
        )
    }

    @Test
    fun freshSignUpCreditsShowOnEveryCheckOfTheSession() {
        sessionCache.signupCredits = Customer.Credits("฿100")
        assertEquals("฿100", overlay("").blockingFirst().signupCredits?.formatted)
        // The feed checks again each time it comes back to the front.
        assertEquals("฿100", overlay("").blockingFirst().signupCredits?.formatted)
    }

    @Test
    fun pickupOrdersWhoseDateCanBeExtendedShowUntilClosed() {
        val extendable = OrderHistory(idOrder = 1, numberOfAvailableExtensionDays = 2)
        orders = listOf(OrderHistory(idOrder = 2), extendable, OrderHistory(idOrder = 3, isExtended = true, numberOfAvailableExtensionDays = 1))
        // Order 2 has no extension days, and order 3 is already extended. Only order 1, with 2
        // days left and not yet extended, qualifies.
        assertEquals(listOf(extendable), overlay("").blockingFirst().pickupDateExtendableOrders)
        // Out-for-delivery orders alone show only where remote config enables it (it does not here).
        orders = listOf(OrderHistory(idOrder = 2))
        assertEquals(null, overlay("").blockingFirst().outForDeliveryOrders)
        sessionCache.isFeedPickupOrderClosed = true
        // Comparing the call count before and after proves that, once the feed is closed, the
        // order source is not asked at all.
        val calls = orderCalls
        assertFalse(overlay("").blockingFirst().run { pickupDateExtendableOrders != null || outForDeliveryOrders != null })
        assertEquals(calls, orderCalls)
    }
}
