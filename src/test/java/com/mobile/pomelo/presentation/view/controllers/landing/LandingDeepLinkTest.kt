/*
 * Drives LandingPageDeepLinkHelper the way home receives links. A test puts key/value pairs into
 * the shared DeepLinkUtils.deepLinkInfo map, raises shouldHandleDeepLink and collects every
 * LandingPageDeepLinkEffect that the helper emits through its callback. Dependencies are real
 * repositories over reflection fakes, and a UserRepository is put into a fresh Koin graph, so code
 * that looks it up there gets the one built here. The signedIn flag feeds the Firebase fake's
 * anonymity answer, so one test can flip from guest to customer. The link map is static, so
 * tearDown clears it along with the graph.
 */
package com.mobile.pomelo.presentation.view.controllers.landing

import android.content.Context
import android.content.pm.ShortcutManager
import androidx.test.core.app.ApplicationProvider
import com.mobile.pomelo.AppConfigImpl
import com.mobile.pomelo.data.api.services.LocalizationApi
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.domain.source.CategoriesDataSource
import com.mobile.pomelo.domain.usecases.category.GetCategoryUseCase
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalDataSource
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalValue
import com.mobile.pomelo.kmm.data.remote.CustomerRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.FeatureFlagRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.remote.UserRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.utils.ShortcutsManager
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageDeepLinkEffect.OpenCampaign
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageDeepLinkEffect.OpenCartHost
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageDeepLinkEffect.OpenCategory
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageDeepLinkEffect.OpenMeMenu
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageDeepLinkEffect.OpenOrderDetails
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageDeepLinkEffect.OpenProductDetails
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageDeepLinkEffect.StartAuthentication
import com.mobile.pomelo.testPrefs
import com.mobile.pomelo.ui.util.DeepLinkUtils
import java.lang.reflect.Proxy
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home's deep links: which screen a link opens, and sign-in first for the customer's own pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LandingDeepLinkTest {

    /**
     * Read on every isAnonymous call, so changing it mid-test changes whether the helper sees a
     * guest or a customer.
     */
    private var signedIn = false

    /** An interface whose members answer [answers] by name; the helper reads no others. */
    private inline fun <reified T> fake(vararg answers: Pair<String, () -> Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name]?.invoke() ?: error("not read here: ${method.name}")
        } as T

    /**
     * These preferences are read by the helper and by the UserRepository built from them.
     */
    private val prefs = testPrefs().apply {
        customerId = "42"
        isoCountryCode = "TH"
        guestToken = "guest"
    }
    /**
     * getHasCurrentUser is always true, so guest versus customer is decided by isAnonymous alone.
     */
    private val firebase = fake<PomeloFirebase>("isAnonymous" to { !signedIn }, "getHasCurrentUser" to { true })
    /**
     * Every local flag lookup returns REMOTE and every remote lookup returns false, so all feature
     * flags resolve the same way in each test.
     */
    private val flags = FeatureFlagRepository(
        fake<FeatureFlagLocalDataSource>("get" to { FeatureFlagLocalValue.REMOTE }),
        fake<FeatureFlagRemoteDataSource>("get" to { false }),
        AppConfigImpl(),
    )
    /**
     * Every remote-config boolean reads false; any other remote-config read throws.
     */
    private val config = fake<RemoteConfigRemoteDataSource>("getBoolean" to { false })

    /**
     * Property initializers and init blocks run in declaration order, so this graph exists before
     * the helper below is built.
     */
    init {
        // The user and customer remote fakes answer no member, so any call to them throws.
        val users = UserRepository(prefs, firebase, flags, fake<UserRemoteDataSource>(), fake<CustomerRemoteDataSource>(), config)
        startKoin { modules(module { single { users } }) }
    }

    @After
    fun tearDown() {
        // Koin refuses a second startKoin while one is running, so each test instance must stop
        // the graph it started.
        stopKoin()
        // deepLinkInfo is static, so without this clear one test's entries would reach the next.
        DeepLinkUtils.deepLinkInfo.clear()
    }

    private val helper = LandingPageDeepLinkHelper(
        prefs,
        CommonUtilsManager(false, "test"),
        RemoteConfigRepository(firebase, config),
        EventBus.getDefault(),
        GetCategoryUseCase(fake<CategoriesDataSource>()),
        AppConfigImpl(),
        flags,
    )

    /**
     * Adds the pairs to whatever is already in the map and re-arms shouldHandleDeepLink, then
     * returns the effects the helper emits during handleDeepLink, in order.
     */
    private fun open(vararg link: Pair<String, Any>): List<LandingPageDeepLinkEffect> {
        DeepLinkUtils.deepLinkInfo.putAll(link)
        DeepLinkUtils.shouldHandleDeepLink = true
        // Only effects emitted before handleDeepLink returns are collected.
        return mutableListOf<LandingPageDeepLinkEffect>().also { helper.handleDeepLink(null) { effect -> it += effect } }
    }

    @Test
    fun aProductOrCategoryLinkOpensItWithTheLinksReferral() {
        // ref_type and ref_id are carried through unchanged as refType and refId.
        val product = open("productId" to 12, "ref_type" to "push", "ref_id" to "7").single() as OpenProductDetails
        assertEquals(listOf<Any?>(12, "push", "7"), listOf(product.productId, product.refType, product.refId))

        val category = open("categoryId" to 88, "ref_type" to "banner").single() as OpenCategory
        assertEquals(88, category.categoryId)
        // For a category, the referral type lands in trackingMetadata rather than in its own
        // field.
        assertEquals("banner", category.trackingMetadata?.referralType)
    }

    @Test
    fun anOrderLinkAsksAGuestToSignInAndOpensTheOrderForACustomer() {
        // A guest gets only StartAuthentication, and no order is opened.
        assertEquals(listOf(StartAuthentication), open("order_detail_id" to 5))

        signedIn = true
        // Starts the second pass from an empty map, so only the pair given below is present.
        DeepLinkUtils.deepLinkInfo.clear()
        // As a customer, the same link opens order 5 with refType "deeplink".
        assertEquals(listOf(OpenOrderDetails(orderId = 5, refType = "deeplink")), open("order_detail_id" to 5))
        // A payment result coming back from GoPay opens the same order, tracked as such.
        assertEquals(OpenOrderDetails(orderId = 6, refType = "gopay_detail"), open("order_detail_id" to 6, "result" to "ok").single())
    }

    @Test
    fun aStoreLinkOpensThePomeloStoresPageOnce() {
        // A STORE_ID link opens the stores campaign and passes the id in its data.
        val stores = open("STORE_ID" to 3).single() as OpenCampaign
        assertEquals(CampaignHelper.LandingCampaign.POMELO_STORES, stores.campaign)
        assertEquals(3, stores.data?.getInt("STORE_ID"))
        // Handled once: the next pass over the links opens nothing.
        assertEquals(emptyList<LandingPageDeepLinkEffect>(), open())
    }

    @Test
    fun eachShortcutOfACustomerOpensItsPage() {
        // Order history and wishlist are the customer's own pages, so the helper must see a
        // signed-in user.
        signedIn = true
        val app = ApplicationProvider.getApplicationContext<Context>()
        // initShortcuts registers dynamic shortcuts with the system ShortcutManager that
        // Robolectric provides; LocizeManager gets an API fake that throws if called.
        ShortcutsManager(app, CommonUtilsManager(false, "test"), LocizeManager(app, fake<LocalizationApi>())).initShortcuts()

        // Each shortcut's intent data is parsed into deepLinkInfo before the helper runs once for
        // it; single() requires exactly one effect per shortcut.
        val opened = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.associate { shortcut ->
            DeepLinkUtils.parseDeepLink(shortcut.intent!!.data!!)
            shortcut.id to mutableListOf<LandingPageDeepLinkEffect>().also { helper.handleDeepLink(null) { effect -> it += effect } }.single()
        }
        assertEquals(88, (opened.getValue("SHORTCUT_NEW_ARRIVALS") as OpenCategory).categoryId)
        // Order history and wishlist both open the Me menu rather than a screen of their own.
        assertEquals(listOf(OpenMeMenu, OpenMeMenu), listOf(opened["SHORTCUT_ORDER_HISTORY"], opened["SHORTCUT_WISHLIST"]))
        // The cart shortcut is checked by type only.
        assertTrue(opened["SHORTCUT_CART"] is OpenCartHost)
    }
}

