/*
 * Drives presenters and view models taken from Koin against ShopBackend, for the customer that
 * ProgramGraph.start signs in. Presenters get a view from inert that records each call as
 * "method:args" in calls, and view models get their effects gathered by effectsOf. Each test
 * triggers an action, then polls ProgramGraph.settle until the expected call, effect or backend
 * record appears, because Rx results arrive on io threads and coroutines run only as the main
 * looper is idled. The graph starts when a test first reads koin, and tearDown stops it after
 * every test.
 */
package com.mobile.pomelo

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.cheatmode.CheatModeViewAction
import com.mobile.pomelo.kmm.cheatmode.CheatModeViewModel
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalValue
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.ui.screens.lookbook.detail.LookbookDetailContract
import com.mobile.pomelo.ui.screens.loyalty.landing.LoyaltyLandingContract
import com.segment.analytics.Analytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.nps.model.ScoreType
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewAction
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewEffect
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewModel
import com.mobile.pomelo.kmm.data.usecase.LogoutUseCase
import com.mobile.pomelo.kmm.profile.presentation.accountdelete.AccountDeleteViewModel
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewAction
import com.mobile.pomelo.kmm.profile.presentation.editprofile.EditProfileViewModel
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewAction
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewModel
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.stub.backend.ShopBackend
import com.mobile.pomelo.domain.model.credit.CreditLog
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.credit.CreditPresenter
import com.mobile.pomelo.ui.screens.credit.CreditType
import com.mobile.pomelo.ui.screens.csr.CsrBookPickUpServiceContract
import com.mobile.pomelo.ui.screens.instore.InStoreContract
import com.mobile.pomelo.ui.screens.privacy.PrivacySettingsDialogFragmentContract
import com.mobile.pomelo.ui.screens.referral.ReferralContract
import com.mobile.pomelo.ui.screens.referral.history.inprogress.InProgressContract
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivity
import com.mobile.pomelo.ui.screens.web.PrivacyTermsWebViewActivityContract
import com.mobile.pomelo.v2.profile.R as ProfileR
import com.mobile.pomelo.v2.profile.ui.profiletab.ProfileTabFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Credit, loyalty, referral, profile, rating, donation pickup, in-store, lookbook, privacy, tracking
 * and cheat mode as the program joins them: presenters and view models that Koin builds, their
 * repositories, and the backend stand-in, for the signed-in demo customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier", "com.segment.analytics"])
class ProgramJobsTest {
    /**
     * Each entry is a method name, a colon, then the arguments joined by ", ". Presenter results
     * can arrive on Rx io threads while the test polls, so view() and called() lock on the list.
     */
    private val calls = mutableListOf<String>()
    /**
     * ProgramGraph.start runs on the first read. JUnit makes a new instance for each test, so
     * every test gets a fresh graph and sign-in. A test that needs a system property, such as
     * pomelo.cheatMode, must set it before that first read.
     */
    private val koin: Koin by lazy { ProgramGraph.start() }
    /**
     * Coroutines launched here run on the main dispatcher, so they advance only while the main
     * looper is idled, as settle does.
     */
    private val effects = MainScope()

    /**
     * The order matters: stop the effect collectors first, then Koin and the backend. The cheat
     * mode property is cleared so the next test's graph starts without it.
     */
    @After
    fun tearDown() {
        effects.cancel()
        ProgramGraph.stop()
        System.clearProperty("pomelo.cheatMode")
    }

    /** A view that notes each call with its arguments. */
    private inline fun <reified V> view(): V = inert { m, a -> synchronized(calls) { calls += "${m.name}:${a?.joinToString().orEmpty()}" } }

    /**
     * This is a prefix match, so "showReferralCode" matches "showReferralCode:DEMO5001" whatever
     * the arguments are.
     */
    private fun called(prefix: String) = synchronized(calls) { calls.any { it.startsWith(prefix) } }

    /**
     * The returned list fills as the model emits. Collection only starts once the main looper
     * runs, so call this before dispatching anything.
     */
    private fun <E> effectsOf(model: BaseViewModel<*, *, E>) = mutableListOf<E>().also { seen -> effects.launch { model.effect.collect { seen += it } } }

    @Test
    fun eachCreditTabShowsTheBalanceOfItsOwnHistory() {
        // The presenter is built by hand. Each koin.get() resolves the constructor parameter's
        // type in order, and a fresh CreditLogViewModel holds the tab state.
        val presenter = CreditPresenter(koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), CreditPresenter.CreditLogViewModel())
        var logs: List<CreditLog> = emptyList()
        // This view records calls like view() does, and it also keeps the list passed to
        // showCreditLogs. The cast is unchecked because of generic erasure.
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(inert { m, a -> calls += "${m.name}:${a?.joinToString().orEmpty()}"; if (m.name == "showCreditLogs") logs = a!![0] as List<CreditLog> })
        // The first refresh loads the default tab. After switching to STORE_CREDIT, the second
        // refresh must produce a second showCreditLogs.
        presenter.refresh()
        assertTrue(ProgramGraph.settle { called("showCreditLogs") })
        presenter.onTabSelected(CreditType.STORE_CREDIT)
        presenter.refresh()
        assertTrue(ProgramGraph.settle { calls.count { it.startsWith("showCreditLogs") } == 2 })
        // The balance is the second argument. For example, "showCreditModel:a, ฿157" splits to
        // ["showCreditModel:a", "฿157"], and index 1 is "฿157".
        val balances = calls.filter { it.startsWith("showCreditModel") }.map { it.split(", ")[1] }
        assertEquals(listOf("฿157", "฿500"), balances)
        // Each history row's date is one the app's LocaleManager reads.
        assertTrue(logs.isNotEmpty() && logs.all { koin.get<LocaleManager>().convertIsoDateStrToDate(it.transactionDetails?.date.orEmpty()) != null })
    }

    @Test
    fun aMembersLoyaltyLandingShowsTheirCashback() {
        // Comparing the whole list below also checks that the presenter made no other view call,
        // in this order.
        val presenter = koin.get<LoyaltyLandingContract.Presenter>()
        presenter.attachView(view())
        presenter.refresh()
        // The message prints the recorded calls if the wait times out.
        assertTrue(calls.toString(), ProgramGraph.settle { called("showLoyaltyCredits") })
        assertEquals(listOf("showMemberView:", "showLoyaltyCredits:Demo, ฿157"), calls)
    }

    @Test
    fun theReferralCodeIsTheCustomersAndIsShared() {
        val presenter = koin.get<ReferralContract.Presenter>()
        presenter.attachView(view())
        presenter.getReferralCode()
        assertTrue(ProgramGraph.settle { called("showReferralCode") })
        // The share is checked without settle, so onShareCodeClicked must reach the view within
        // onShareClicked.
        presenter.onShareClicked()
        assertTrue(calls.toString(), "showReferralCode:DEMO5001" in calls && calls.any { it.startsWith("onShareCodeClicked:DEMO5001, ") })
        // The referred friend's open order is listed under "in progress".
        presenter.getReferralProgressCount()
        assertTrue(ProgramGraph.settle { "showTotalInProgress:1" in calls })
        // The in-progress presenter is also checked without settle, so its view call has to happen
        // inside showReferralInProgress.
        koin.get<InProgressContract.Presenter>().run { attachView(view()); showReferralInProgress() }
        assertTrue(calls.toString(), called("showReferralInProgress:"))
    }

    @Test
    fun anEditedNameIsSavedAndSignOutEndsTheSession() {
        val edit = koin.get<EditProfileViewModel>()
        // Initialize has to come first, so that Save sends the loaded profile with only the last
        // name changed.
        edit.dispatch(EditProfileViewAction.Initialize)
        edit.dispatch(EditProfileViewAction.SetLastName("Tan"))
        edit.dispatch(EditProfileViewAction.Save)
        // The check reads ShopBackend's stored record, not the view model, so it passes only if
        // the save reached the backend.
        assertTrue(ProgramGraph.settle { ShopBackend.shop.byEmail("demo@shop.example")?.lastname == "Tan" })

        // The Me tab as the home screen hosts it; a tapped row opens its screen in the tab's graph
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its child fragments can be looked up on
        // the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, koin.get<CommonFragmentProvider>().provideProfileTabFragment()).commitNow()
        // single() fails unless the profile tab fragment hosts exactly one NavHostFragment.
        val nav = host.supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val page = nav.childFragmentManager.fragments.filterIsInstance<ProfileTabFragment>().single()
        // Groups are pairs whose second part holds the rows. The click is sent only once the wish
        // list row has loaded.
        assertTrue(ProgramGraph.settle { ProfileTabItemType.WISH_LIST in page.viewModel.state.value.groups.flatMap { it.second }.map { it.type } })
        page.viewModel.dispatch(ProfileTabViewAction.ClickItem(ProfileTabItemData(ProfileTabItemType.WISH_LIST)))
        assertTrue(ProgramGraph.settle { nav.navController.currentDestination?.id == ProfileR.id.profileWishlistFragment })

        val tab = koin.get<ProfileTabViewModel>()
        tab.dispatch(ProfileTabViewAction.Initialize)
        // The loading flag is awaited before logout, so Logout does not race the Initialize load.
        assertTrue(ProgramGraph.settle { !tab.state.value.loading })
        // The loyalty card reads its progress as numbers, as ProfileLoyaltySection does: 4860 of the next tier's 5000; it prints the cashback as money text.
        val loyalty = kotlinx.coroutines.runBlocking { koin.get<UserRepository>().getCustomerLoyalty() } as PmlResult.Success
        val spending = loyalty.value.tierProgress?.spending
        assertEquals(listOf(4860, 5000), listOf(spending?.current, spending?.target).map { it?.toDouble()?.toInt() })
        assertEquals("฿157", loyalty.value.credit?.current)
        tab.dispatch(ProfileTabViewAction.Logout)
        val prefs = koin.get<PomeloSharedPrefRepo>()
        // Sign-out must clear both the token and the customer id.
        assertTrue(ProgramGraph.settle { prefs.cognitoToken == null && prefs.customerId.isEmpty() })
    }

    @Test
    fun aConfirmedAccountDeletionOpensSignInOnlyOnceSignedOut() {
        val signedOut = CompletableDeferred<Unit>()
        // The view model is built directly, with a LogoutUseCase whose execute suspends until
        // signedOut is completed. The test controls when sign-out ends.
        val model = AccountDeleteViewModel(object : LogoutUseCase { override suspend fun execute(isUserLogout: Boolean) = signedOut.await() })
        val seen = effectsOf(model)
        model.dispatch(AccountDeleteViewModel.AccountDeleteAction.ConfirmDeleteAccount)
        // Idling the looper lets the confirmation run as far as it can. No effect yet shows that
        // OpenAuthFlow waits for the logout.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), seen)
        signedOut.complete(Unit)
        assertTrue(ProgramGraph.settle { seen == listOf(AccountDeleteViewModel.AccountDeletionEffect.OpenAuthFlow) })
    }

    @Test
    fun aSubmittedRatingReachesTheBackendAndOpensItsThanks() {
        val nps = koin.get<RateYourExperienceViewModel>()
        val seen = effectsOf(nps)
        // Score, reason and comment are dispatched in order, before Submit sends them together.
        nps.dispatch(RateYourExperienceViewAction.SelectScore(9))
        nps.dispatch(RateYourExperienceViewAction.SelectPrimaryReason("Delivery"))
        nps.dispatch(RateYourExperienceViewAction.ChangeComment("Fast"))
        nps.dispatch(RateYourExperienceViewAction.Submit)
        assertTrue(ProgramGraph.settle { RateYourExperienceViewEffect.OpenRateYourExperienceComplete(ScoreType.HIGH) in seen })
        val answer = ShopBackend.shop.npsAnswers.single()
        // single() also checks that exactly one answer was stored. The score reads back as the
        // text "9.0", so it reaches the backend as a decimal number.
        assertEquals(listOf("demo@shop.example", "9.0", "Delivery", "Fast"), listOf("email", "score", "primary_reason", "comment").map { answer.get(it).asString })
    }

    @Test
    fun aDonationPickupIsBookedForAnOfferedSlot() {
        val presenter = koin.get<CsrBookPickUpServiceContract.Presenter>()
        var offered: CSRPickUpDateModel? = null
        // This view keeps the CSRPickUpDateModel passed to showPickUpDates, so a real offered slot
        // can be booked.
        presenter.attachView(inert { m, a -> calls += m.name; if (m.name == "showPickUpDates") offered = a!![0] as CSRPickUpDateModel })
        presenter.presentPickUpDates()
        assertTrue(ProgramGraph.settle { offered != null })
        // The address id comes from the backend's record of the customer, so the booking names an
        // address the backend knows.
        val addressId = ShopBackend.shop.byEmail("demo@shop.example")!!.addresses.first()["id_address"] as Int
        // The booking uses the first offered date's timestamp and the looked-up address id.
        presenter.presentBookingConfirmation(offered!!.dates.first().timeStamp, 0, addressId)
        assertTrue(calls.toString(), ProgramGraph.settle { "showConfirmationScreen" in calls })
    }

    @Test
    fun inStoreModeOpensTheOneInStoreShop() {
        val presenter = koin.get<InStoreContract.Presenter>()
        // No refresh call is made, so attaching the view alone must start the store load.
        presenter.attachView(view())
        assertTrue(calls.toString(), ProgramGraph.settle { called("showSingleStore") })
        // presenter.stores must hold exactly one store after the load.
        assertEquals("Siam Square Store", presenter.stores.single().alias)
    }

    @Test
    fun aLookbookShowsItsLooksAndALooksProducts() {
        val presenter = koin.get<LookbookDetailContract.Presenter>()
        var looks: LookBookModel? = null
        presenter.attachView(inert { m, a -> calls += m.name; if (m.name == "showLookBook") looks = a!![0] as LookBookModel })
        // Loading is done when showItems is recorded, and showLookBook has filled looks by then.
        presenter.refresh(11, "en")
        assertTrue(calls.toString(), ProgramGraph.settle { "showItems" in calls })
        val look = looks!!.content.first()
        presenter.onShopTheLookClicked(look)
        // This is checked without settle, so showShopTheLook must come within
        // onShopTheLookClicked. The look must have products to show.
        assertTrue(calls.toString(), "showShopTheLook" in calls && look.products.isNotEmpty())
    }

    @Test
    fun savedConsentsReachTheBackendAndThePrivacyNoticeOpens() {
        val presenter = koin.get<PrivacySettingsDialogFragmentContract.Presenter>()
        presenter.attachView(view())
        presenter.onSaveClicked(analyticsConsent = true, marketingConsent = false)
        assertTrue(ProgramGraph.settle { called("onConsentRecorded") })
        // The backend keeps each email's consents as an (analytics, marketing) pair.
        assertEquals(true to false, ShopBackend.shop.consents["demo@shop.example"])

        val page = koin.get<PrivacyTermsWebViewActivityContract.Presenter>()
        page.attachView(view())
        page.loadFaqDetails(PrivacyTermsWebViewActivity.UrlType.PRIVACY.id)
        // The page counts as opened only when loadFaqDetail was called and some recorded argument
        // contains "Privacy notice".
        assertTrue(calls.toString(), ProgramGraph.settle { called("loadFaqDetail:") && calls.any { it.contains("Privacy notice") } })
    }

    @Test
    fun aSignedInCustomerIsIdentifiedToTheTrackers() {
        // runBlocking waits for the suspend use case, then settle gives the Segment client time to
        // set the identity.
        kotlinx.coroutines.runBlocking { koin.get<IdentifyUserUseCase>().identifyAndFetchFeatureFlags() }
        assertTrue(ProgramGraph.settle { koin.get<Analytics>().analyticsContext.traits().userId() == "5001" })
    }

    @Test
    fun aCheatModeOverrideAppliesToTheFlag() {
        // This is set before the first koin read on the next line, so the graph starts with cheat
        // mode on.
        System.setProperty("pomelo.cheatMode", "true")
        val cheat = koin.get<CheatModeViewModel>()
        val flags = koin.get<FeatureFlagRepository>()
        cheat.dispatch(CheatModeViewAction.FetchAll)
        // The flag reads false before any override.
        assertEquals(false, flags[FeatureFlag.NEW_BRAND_PAGE])
        cheat.dispatch(CheatModeViewAction.SetLocalValue(FeatureFlag.NEW_BRAND_PAGE, FeatureFlagLocalValue.ON))
        cheat.dispatch(CheatModeViewAction.Apply)
        // This is read without settle, so Apply must update the repository within dispatch.
        assertEquals(true, flags[FeatureFlag.NEW_BRAND_PAGE])
    }
}
