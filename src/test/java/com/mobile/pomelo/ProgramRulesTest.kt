/*
 * Checks rules of the profile tab, the rating form, the in-store queue and cheat mode. Each test
 * starts ProgramGraph itself, with no sign-in (email = null), the friend account or the default
 * customer. It takes a view model or use case from Koin, dispatches actions and checks the
 * resulting state, effects or repository values. Effects are gathered by effectsOf in scope, and
 * tearDown cancels that scope before stopping the graph and clearing the cheat mode property.
 */
package com.mobile.pomelo

import android.app.Application
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueueRequest
import com.mobile.pomelo.domain.usecases.pickupqueue.CreatePickupQueueUseCase
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.cheatmode.CheatModeViewAction
import com.mobile.pomelo.kmm.cheatmode.CheatModeViewModel
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalValue
import com.mobile.pomelo.kmm.data.local.RemoteConfigToggleValue
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewAction
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewModel
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemData
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewAction
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewEffect
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewModel
import com.mobile.pomelo.start.ShadowAdvertisingIdClient
import com.mobile.pomelo.ui.screens.instore.InStoreContract
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules that the profile tab, the rating, the in-store queue and cheat mode rest on, in the program's graph against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowAdvertisingIdClient::class], instrumentedPackages = ["com.google.android.gms.ads.identifier", "com.segment.analytics"])
class ProgramRulesTest {
    /**
     * Effect collectors run on the main dispatcher, so they advance only while settle idles the
     * main looper.
     */
    private val scope = MainScope()

    @After
    fun tearDown() {
        scope.cancel()
        ProgramGraph.stop()
        System.clearProperty("pomelo.cheatMode")
    }

    /**
     * The collector starts only once the main looper runs, so call this before dispatching.
     */
    private fun <E> effectsOf(model: BaseViewModel<*, *, E>) = mutableListOf<E>().also { seen -> scope.launch { model.effect.collect { seen += it } } }

    @Test
    fun aVisitorIsAskedToSignInForAccountEntriesButOpensSupportOnes() {
        // With email null, nobody is signed in.
        val tab = ProgramGraph.start(email = null).get<ProfileTabViewModel>()
        val seen = effectsOf(tab)
        listOf(ProfileTabItemType.ORDER_HISTORY, ProfileTabItemType.FAQ, ProfileTabItemType.RECENTLY_VIEWED)
            .forEach { tab.dispatch(ProfileTabViewAction.ClickItem(ProfileTabItemData(it))) }
        // The wait's result is ignored. If it times out, the assertEquals below reports which
        // effects did arrive.
        ProgramGraph.settle { seen.size == 3 }
        // ORDER_HISTORY needs an account, so it asks for sign-in with false and "me". FAQ and
        // RECENTLY_VIEWED open directly. The effects must come in click order.
        assertEquals(
            listOf(ProfileTabViewEffect.OpenAuthFlow(false, "me"), ProfileTabViewEffect.OpenPage(ProfileTabItemData(ProfileTabItemType.FAQ)),
                ProfileTabViewEffect.OpenPage(ProfileTabItemData(ProfileTabItemType.RECENTLY_VIEWED))),
            seen,
        )
    }

    @Test
    fun aCustomerWhoNeverJoinedLoyaltyGetsNoLoyaltyInfoSoTheMeTabOffersToJoin() {
        val tab = ProgramGraph.start("friend@shop.example", "friend1234").get<ProfileTabViewModel>()
        tab.dispatch(ProfileTabViewAction.Initialize)
        assertTrue(ProgramGraph.settle { !tab.state.value.loading })
        // This passes only if loyaltyInfo is null and isLoyaltySignup is false.
        assertEquals(null to false, tab.state.value.loyaltyInfo to tab.state.value.isLoyaltySignup)
    }

    @Test
    fun aCommentIsKeptWithinAScoreBandAndClearedWhenTheBandChanges() {
        val nps = ProgramGraph.start(email = null).get<RateYourExperienceViewModel>()
        nps.dispatch(RateYourExperienceViewAction.SelectScore(3))
        nps.dispatch(RateYourExperienceViewAction.ChangeComment("Late"))
        // Scores 3 and 6 fall in the same band, so the comment "Late" survives.
        nps.dispatch(RateYourExperienceViewAction.SelectScore(6))
        assertEquals("Late", nps.state.value.comment)
        nps.dispatch(RateYourExperienceViewAction.SelectScore(7))
        // Score 7 is in another band, so the comment is cleared and the form becomes invalid.
        assertEquals("", nps.state.value.comment)
        assertEquals(false, nps.state.value.isValid)
    }

    @Test
    fun aCustomerWaitingInTheFittingRoomQueueSeesTheirNumberInsteadOfTheStores() {
        val koin = ProgramGraph.start()
        // The queue entry is created before the presenter exists, blocking on an io thread until
        // the backend answers.
        val queued = koin.get<CreatePickupQueueUseCase>()(PickupQueueRequest(5001, 1, false, null)).subscribeOn(Schedulers.io()).blockingGet()
        val calls = mutableListOf<String>()
        koin.get<InStoreContract.Presenter>().attachView(inert { m, _ -> synchronized(calls) { calls += m.name } })
        // Attaching the view alone starts the load. The queue number must be shown, and the single
        // store never.
        assertTrue(calls.toString(), ProgramGraph.settle { "showQueueNumber" in calls })
        assertTrue(calls.toString(), "showSingleStore" !in calls && queued.queue?.number != null)
    }

    @Test
    fun cheatModeEditsKeepTheConfigsTypeAndOnlyLocalTogglesApply() {
        // This must be set before ProgramGraph.start, because the graph reads it when starting.
        System.setProperty("pomelo.cheatMode", "true")
        val koin = ProgramGraph.start(email = null)
        val cheat = koin.get<CheatModeViewModel>()
        val configs = koin.get<FlagsmithRemoteConfigRepository>()
        cheat.dispatch(CheatModeViewAction.FetchAll)
        cheat.dispatch(CheatModeViewAction.OnRemoteConfigValueChanged(RemoteConfig.CART_ITEM_LIMIT, "12"))
        // "soon" cannot be read as a number for API_TIMEOUT, and its switch is then set to LOCAL.
        cheat.dispatch(CheatModeViewAction.OnRemoteConfigValueChanged(RemoteConfig.API_TIMEOUT, "soon"))
        cheat.dispatch(CheatModeViewAction.OnRemoteConfigSwitchToggled(RemoteConfig.API_TIMEOUT, RemoteConfigToggleValue.LOCAL))
        val limit = cheat.state.value.actualRemoteConfigs.single { it.remoteConfig == RemoteConfig.CART_ITEM_LIMIT }
        // The edit parses "12" into the Int 12 for appliedValue and keeps the typed text for
        // displayValue.
        assertEquals(listOf<Any>(12, "12"), listOf(limit.appliedValue, limit.displayValue))
        cheat.dispatch(CheatModeViewAction.Apply)
        // The limit stayed on its remote value; the timeout's bad text left its applied value as it was.
        assertEquals(listOf(8, 30), listOf(configs.getInt(RemoteConfig.CART_ITEM_LIMIT), configs.getInt(RemoteConfig.API_TIMEOUT)))
    }

    @Test
    fun aFlagSetWhileTheListIsFilteredIsSavedAndTheFilterStays() {
        System.setProperty("pomelo.cheatMode", "true")
        val koin = ProgramGraph.start(email = null)
        val cheat = koin.get<CheatModeViewModel>()
        cheat.dispatch(CheatModeViewAction.FetchAll)
        // The search narrows the displayed list to the flags matching "storyly".
        cheat.dispatch(CheatModeViewAction.SearchFeatureFlag("storyly"))
        cheat.dispatch(CheatModeViewAction.SetLocalValue(FeatureFlag.POMELO_STORYLY, FeatureFlagLocalValue.ON))
        // Setting a flag does not reset the filter, so only the two matching flags are still
        // displayed.
        assertEquals(listOf(FeatureFlag.POMELO_STORYLY, FeatureFlag.POMELO_STORYLY_INSTANCE), cheat.state.value.displayFeatureFlags.map { it.flag })
        // REFERRAL is not in the filtered list, yet its override is still saved and applied.
        cheat.dispatch(CheatModeViewAction.SetLocalValue(FeatureFlag.REFERRAL, FeatureFlagLocalValue.OFF))
        cheat.dispatch(CheatModeViewAction.Apply)
        val flags = koin.get<FeatureFlagRepository>()
        assertEquals(listOf(true, false), listOf(flags[FeatureFlag.POMELO_STORYLY], flags[FeatureFlag.REFERRAL]))
    }
}
