/*
 * Drives CartProductWarningPresenter with a real CartSessionManager and a RemoteConfigRepository
 * whose two data sources are reflection proxies. Each warning the presenter sends to a fake view
 * is recorded as a short string. Each test calls getData once, then writes an address and a cart
 * into the session and reads the last recorded string as that bag's warning. The proxies answer
 * only the cart item limit and the pickup-limit switch, and they throw on any other read, so the
 * test fails if the presenter consults other config.
 */
package com.mobile.pomelo.presentation.presenters.cart

import android.os.Looper
import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.CartDetailsModel.Item
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The bag's stock warning: sold out, unavailable, or over the pickup item limit (gifts not counted). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BagWarningTest {

    /**
     * Holds every call the view receives, oldest first; showBag reads only the last entry, so
     * labels left by earlier bags do not matter.
     */
    private val shown = mutableListOf<String>()

    // The bag is read on the io scheduler; here it runs in line, and the main looper is idled.
    @Before fun inLine() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    /**
     * Restores the default Rx schedulers so the trampoline override does not leak into other
     * tests.
     */
    @After fun reset() = RxJavaPlugins.reset()
    /**
     * The presenter and showBag use this same session, so the bags saved here are the ones the
     * presenter sees.
     */
    private val session = CartSessionManager(CartSessionRepository())

    private fun presenterWith(limit: Int, pickupLimitOn: Boolean): CartProductWarningPresenter {
        // getInt returns limit only for CART_ITEM_LIMIT and 0 for any other key; getBoolean is
        // true only for TTB_BY_SHOP_ID when pickupLimitOn is set.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigRemoteDataSource::class.java)) { _, method, args ->
            when (method.name) {
                "getInt" -> if (args[0] == RemoteConfig.CART_ITEM_LIMIT) limit else 0
                "getBoolean" -> args[0] == RemoteConfig.TTB_BY_SHOP_ID && pickupLimitOn
                else -> error("not read by the bag warning: ${method.name}")
            }
        } as RemoteConfigRemoteDataSource
        // Every method of this proxy throws with its own name, so any Firebase call on the warning
        // path fails the test.
        val firebase = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PomeloFirebase::class.java)) { _, method, _ ->
            error("not read by the bag warning: ${method.name}")
        } as PomeloFirebase
        return CartProductWarningPresenter(session, RemoteConfigRepository(firebase, config)).apply {
            // Each view method appends one label; the limit label carries maxItems, e.g. "over 5",
            // so tests also check the number passed.
            attachView(object : CartProductWarningContract.View {
                override fun showProductSoldOutMessage() { shown += "sold out" }
                override fun showProductUnavailableMessage() { shown += "unavailable" }
                override fun showProductLimitExceededMessage(maxItems: Int) { shown += "over $maxItems" }
                override fun hideProductWarningMessage() { shown += "none" }
            })
        }
    }

    /**
     * Saves the address, then the cart, into the watched session; idling the main looper lets the
     * presenter's result reach the view before last() is read.
     */
    private fun showBag(addressType: String, vararg items: Item): String {
        session.session.saveAddress(AddressModel(idAddress = 1, type = addressType))
        session.session.saveCart(CartDetailsModel(items = items.toList()))
        // Without this idle, the view callbacks would not have run yet, and last() would read a
        // stale label or throw on an empty list.
        shadowOf(Looper.getMainLooper()).idle()
        return shown.last()
    }

    /**
     * Each item has one selected attribute carrying the sold-out flag; available defaults to true
     * and type to null, unlike a gift.
     */
    private fun item(quantity: Int, type: String? = null, available: Boolean? = true, soldOut: Boolean = false) = Item(
        quantity = quantity,
        type = type,
        isAvailable = available,
        attributes = listOf(Item.Attribute(selected = true, stock = Item.Attribute.Stock(isSoldOut = soldOut))),
    )

    @Test
    fun overThePickupLimitWarnsWithTheLimitButGiftsAndHomeDeliveryDoNot() {
        presenterWith(limit = 5, pickupLimitOn = true).getData()
        // 4 + 2 = 6 items exceed the limit of 5 at a pickup address, so the warning carries 5.
        assertEquals("over 5", showBag("pickup", item(4), item(2)))
        // 4 + 1 = 5 paid items are not over 5; the 3 gift items are left out of the count.
        assertEquals("none", showBag("pickup", item(4), item(1), item(3, type = "gift")))
        // The same 6 items at a "normal" address draw no warning, so the limit applies only to
        // pickup.
        assertEquals("none", showBag("normal", item(4), item(2)))
    }

    @Test
    fun theLimitIsOnlyCheckedWhenTheShopHasItOn() {
        presenterWith(limit = 5, pickupLimitOn = false).getData()
        // 9 items would exceed 5, but with the shop switch off no warning is shown.
        assertEquals("none", showBag("pickup", item(9)))
    }

    @Test
    fun soldOutWinsOverUnavailableWhichWinsOverTheLimit() {
        presenterWith(limit = 1, pickupLimitOn = true).getData()
        // With a limit of 1 and 3 + 1 = 4 items, all three conditions hold, and sold out is the
        // one reported.
        assertEquals("sold out", showBag("pickup", item(3, available = false), item(1, soldOut = true)))
        // Without the sold-out item, both unavailable and over the limit (4 > 1) still hold, and
        // unavailable is reported.
        assertEquals("unavailable", showBag("pickup", item(3, available = false), item(1)))
    }
}
