/*
 * Turns the profile tab's actions into state and one-shot effects. Initialize combines the header,
 * item and loyalty flows and feeds each result to a ProfileTabFlowCollector built with 0. OnResume
 * collects non-null banner content into one built with 1, and clicks, sign-in and logout become
 * effects. Each collection is held in a Job field and cancelled before it is relaunched; the
 * banner one is also cancelled on OnPause. Countdown text comes from
 * createSkinnyBannerStateFromContent, which corrects the device clock with an offset fixed per
 * server time.
 */
package com.mobile.pomelo.kmm.profile.presentation.profiletab

import android.os.CountDownTimer
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.mapper.ProfileLoyaltyMapper
import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.LogoutUseCase
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemGroup
import com.mobile.pomelo.kmm.profile.domain.model.ProfileTabItemType
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveProfileTabHeaderDataUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveProfileTabItemsUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveSkinnyBannerDataUseCase
import com.mobile.pomelo.kmm.profile.domain.usecase.SaveNewProfileTabItemClickedUseCase
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The profile tab: the customer's header, the entries for their account state, the skinny banner
 * (polled while the tab is shown), sign-in, sign-out and the entries' pages.
 */
class ProfileTabViewModel(
    private val observeProfileTabHeaderDataUseCase: ObserveProfileTabHeaderDataUseCase,
    private val observeProfileTabItemsUseCase: ObserveProfileTabItemsUseCase,
    private val observeSkinnyBannerDataUseCase: ObserveSkinnyBannerDataUseCase,
    private val saveNewProfileTabItemClickedUseCase: SaveNewProfileTabItemClickedUseCase,
    private val userRepository: UserRepository,
    private val logoutUseCase: LogoutUseCase,
    private val profileLoyaltyMapper: ProfileLoyaltyMapper,
) : BaseViewModel<ProfileTabViewState, ProfileTabViewAction, ProfileTabViewEffect>(ProfileTabViewState()) {

    /**
     * Nothing in this class assigns it, so OnPause checks isInitialized first, because reading an
     * unassigned lateinit throws.
     */
    lateinit var skinnyBannerTimer: CountDownTimer
    /**
     * Cancelled before each Initialize relaunch, so two content collections never run at once.
     */
    private var contentJob: Job? = null
    /**
     * Cancelled on every OnResume and OnPause, which keeps at most one banner collection running.
     */
    private var skinnyBannerJob: Job? = null

    override fun handleAction(action: ProfileTabViewAction) {
        when (action) {
            ProfileTabViewAction.Initialize -> {
                contentJob?.cancel()
                contentJob = viewModelScope.launch {
                    // combine waits for one value from each flow, and the loyalty flow emits only
                    // once, so later header or item changes reuse that value. Unauthenticated and
                    // anonymous users get null; for anyone else, a failed loyalty fetch still
                    // reaches the mapper, as null.
                    combine(
                        observeProfileTabHeaderDataUseCase(),
                        observeProfileTabItemsUseCase(),
                        flow { emit(if (userRepository.isUserAuthenticated() && !userRepository.isAnonymous()) profileLoyaltyMapper(userRepository.getCustomerLoyalty().getOrNull()) else null) },
                    ) { header, items, loyalty ->
                        setState { copy(isLoyaltySignup = header.isLoyaltySignUp) }
                        // isLoyaltySignup is set on each combined value, before the collector
                        // receives it.
                        CombineData(header, items, loyalty)
                    }.collect(ProfileTabFlowCollector(this@ProfileTabViewModel, 0))
                }
            }

            is ProfileTabViewAction.ClickItem -> {
                // The click is saved before routing, even when the click leads to sign-in.
                saveNewProfileTabItemClickedUseCase(action.item.isNew, action.item.type)
                // Example: a SUPPORT-group item, recently viewed, or countries and languages opens
                // without an account; every other type needs one.
                val needsAccount = action.item.type.group != ProfileTabItemGroup.SUPPORT &&
                    action.item.type != ProfileTabItemType.RECENTLY_VIEWED &&
                    action.item.type != ProfileTabItemType.COUNTRIES_LANGUAGES
                if (needsAccount && !state.value.isLogin) {
                    setEffect(ProfileTabViewEffect.OpenAuthFlow(isLogout = false, typePromptLocation = PROMPT_LOCATION))
                } else {
                    setEffect(ProfileTabViewEffect.OpenPage(action.item))
                }
            }

            ProfileTabViewAction.ClickPerksFAQ -> setEffect(ProfileTabViewEffect.OpenPomeloPerksFAQ(PERKS_FAQ_ID))

            ProfileTabViewAction.LoginOrSignUp ->
                setEffect(ProfileTabViewEffect.OpenAuthFlow(isLogout = false, typePromptLocation = PROMPT_LOCATION))

            // The auth flow opens only after execute returns; if execute throws, no effect is
            // sent.
            ProfileTabViewAction.Logout -> viewModelScope.launch {
                logoutUseCase.execute(isUserLogout = true)
                setEffect(ProfileTabViewEffect.OpenAuthFlow(isLogout = true, typePromptLocation = PROMPT_LOCATION))
            }

            ProfileTabViewAction.OnResume -> {
                skinnyBannerJob?.cancel()
                skinnyBannerJob = viewModelScope.launch {
                    observeSkinnyBannerDataUseCase().filterNotNull().collect(ProfileTabFlowCollector(this@ProfileTabViewModel, 1))
                }
            }

            ProfileTabViewAction.OnPause -> {
                skinnyBannerJob?.cancel()
                if (::skinnyBannerTimer.isInitialized) skinnyBannerTimer.cancel()
            }

            is ProfileTabViewAction.ClickSkinnyBanner ->
                setEffect(ProfileTabViewEffect.OpenSkinnyBannerDeeplink(action.url))
        }
    }

    /** The banner's state now; a countdown banner shows the time left until it ends. */
    fun createSkinnyBannerStateFromContent(content: SkinnyBannerContent): SkinnyBannerViewState {
        // Example: activeToDate is 3,600,000 ms after the device's now and the server clock runs
        // 30,000 ms ahead, which leaves 3,570,000 ms, shown as 00:59:30. A missing activeToDate
        // counts as 0, so the value goes negative and shows 00:00:00. An invalid TTL gives no
        // countdown at all.
        val left = if (content.isSkinnyBannerTTLValid()) {
            (content.activeToDate?.time ?: 0L) - System.currentTimeMillis() - serverClockOffset(content)
        } else {
            null
        }
        // Hours are not wrapped at 24, so 26 hours left shows as 26:00:00.
        return SkinnyBannerViewState(
            title = content.title,
            textColorHex = content.textColor,
            backgroundColorHex = content.backgroundColor,
            deeplinkUrl = content.deeplinkUrl,
            idFeed = content.idFeed,
            countDownTimeFormatted = left?.coerceAtLeast(0L)?.let { millis ->
                String.format(
                    Locale.getDefault(), "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millis) % 60,
                )
            },
            visible = content.isVisible,
        )
    }

    /** When each served banner (by its server time) first reached this device. */
    private val receivedAt = mutableMapOf<Long, Long>()

    /** How far the server's clock runs ahead of this device's. */
    private fun serverClockOffset(content: SkinnyBannerContent): Long {
        // Without a server time the offset is 0 and only the device clock counts.
        val serverTime = content.serverTimeDate?.time ?: return 0L
        // The first call for a given server time records the device time; later calls reuse it, so
        // the offset stays fixed while the countdown falls. Example: server time 1,000,000 first
        // seen at device time 990,000 gives an offset of 10,000 on every call. Entries are never
        // removed here.
        return serverTime - receivedAt.getOrPut(serverTime) { System.currentTimeMillis() }
    }

    private companion object {
        /**
         * Sent as typePromptLocation with every auth flow effect of this tab.
         */
        const val PROMPT_LOCATION = "me"
        /** The loyalty programme's FAQ entry. */
        const val PERKS_FAQ_ID = 301L
    }
}
