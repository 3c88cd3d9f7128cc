/*
 * Signs up a customer on the backend and passes the token to hostModule. It also registers a
 * PomeloFirebase built as a reflection proxy and sets the shop to Thailand. Each check reads the
 * first emission of ObserveProfileTabItemsUseCase. Account entries depend on a customer id in
 * shared preferences, not on the token alone. The FAQ's new badge comes from remote config and
 * clears once the entry is saved as clicked.
 */
package com.mobile.pomelo.kmm

import android.app.Application
import com.mobile.pomelo.Shop
import com.mobile.pomelo.ShopBackendRule
import com.mobile.pomelo.hostModule
import com.mobile.pomelo.kmm.base.di.BaseModule
import com.mobile.pomelo.kmm.data.di.KmmDataModule
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveProfileTabItemsUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.SaveNewProfileTabItemClickedUseCase
import com.mobile.pomelo.stub.backend.ShopBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile tab's entries for a visitor and a customer, and its "new" badges, as Koin builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTabItemsTest {
    /**
     * Assigned in setUp before each test.
     */
    private lateinit var koin: Koin

    /** Firebase as seen by a device whose remote config marks the FAQ entry new for the Thai shop. */
    private val firebase = Proxy.newProxyInstance(PomeloFirebase::class.java.classLoader, arrayOf(PomeloFirebase::class.java)) { _, method, args ->
        when {
            // Only this remote-config key gets a value: JSON that lists faq for "th". This is what
            // makes FAQ new for the Thai shop.
            method.name == "getStringRemoteConfig" && args?.firstOrNull() == "me_icons_new" -> """{"th":["faq"]}"""
            // Any method returning a Flow emits false once.
            method.returnType == Flow::class.java -> flowOf(false)
            // `java.lang.Boolean.TYPE` is the primitive boolean. Returning null from a proxy for a
            // primitive return type throws a NullPointerException, so these methods return false.
            method.returnType == java.lang.Boolean.TYPE -> false
            // Other String-returning methods get an empty string rather than null.
            method.returnType == String::class.java -> ""
            else -> null
        }
    } as PomeloFirebase

    @get:Rule
    val backend = ShopBackendRule()

    @Before
    fun setUp() {
        // `!!` fails setUp if the sign-up returns null.
        val token = ShopBackend.signUp("ann@shop.example", "secret12", "Ann", "Lee")!!
        // The extra module registers the proxy as the PomeloFirebase instance.
        koin = startKoin { modules(BaseModule.allModules + KmmDataModule.allModules + hostModule(token = token) + module { single { firebase } }) }.koin
        // The shop id is set after startKoin, because the shared-preferences repository comes from
        // Koin.
        koin.get<PomeloSharedPrefRepo>().shopId = Shop.THAILAND.id
    }

    /**
     * `first` takes the current list and stops collecting.
     */
    private fun items(): List<ProfileTabItemData> = runBlocking { koin.get<ObserveProfileTabItemsUseCase>()().first() }

    @Test
    fun aVisitorSeesOnlyEntriesThatNeedNoAccountAndACustomerSeesTheirAccount() {
        // The token is already set here, but with no customer id the entries are the visitor's.
        val visitor = items().map { it.type }
        assertFalse(ProfileTabItemType.ORDER_HISTORY in visitor)
        assertFalse(ProfileTabItemType.ADDRESS_BOOK in visitor)
        assertTrue(ProfileTabItemType.FAQ in visitor)

        // A customer id in preferences is enough to turn the next read into the customer's list.
        koin.get<PomeloSharedPrefRepo>().customerId = "7"
        val customer = items().map { it.type }
        // The first four entries must be exactly these, in this order.
        assertEquals(
            listOf(ProfileTabItemType.ORDER_HISTORY, ProfileTabItemType.WISH_LIST, ProfileTabItemType.INBOX, ProfileTabItemType.MY_ID),
            customer.take(4),
        )
        assertTrue(ProfileTabItemType.ADDRESS_BOOK in customer && ProfileTabItemType.FAQ in customer)
        assertTrue("the Thai shop's referral flag is on", ProfileTabItemType.REFERRAL in customer)
    }

    @Test
    fun anEntryTheRemoteConfigMarksNewLosesItsBadgeOnceOpened() {
        // FAQ is new because the proxy's remote config lists it for "th".
        assertTrue(items().single { it.type == ProfileTabItemType.FAQ }.isNew)

        // Records the FAQ as clicked while it is new, so the next read no longer marks it.
        koin.get<SaveNewProfileTabItemClickedUseCase>()(isNew = true, item = ProfileTabItemType.FAQ)

        assertFalse(items().single { it.type == ProfileTabItemType.FAQ }.isNew)
    }
}
