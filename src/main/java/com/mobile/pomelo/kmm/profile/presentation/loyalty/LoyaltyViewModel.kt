/*
 * Runs the loyalty screen. Initialise reads the stored loyalty type once. It then either combines
 * the non-loyalty perks with FAQ content, or combines remote loyalty data, tier perks, non-loyalty
 * perks and FAQ content into one mapped item, and writes each result into LoyaltyViewState. Other
 * actions either send a one-shot effect for navigation or change state, such as the FAQ expansion
 * flag and the bottom sheet. ClickTierStateReason and ClickViewAllTiers read the item that
 * Initialise stored, so their output depends on data having been collected first.
 */
package com.mobile.pomelo.kmm.profile.presentation.loyalty

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.kmm.data.mapper.UserLoyaltyItemMapper
import com.mobile.pomelo.kmm.data.mapper.UserNonLoyaltyItemMapper
import com.mobile.pomelo.kmm.data.model.LoyaltyType
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.FAQContentProviderUsecase
import com.mobile.pomelo.kmm.data.usecase.GetLoyaltyDataUseCase
import com.mobile.pomelo.kmm.data.usecase.ObserveLoyaltyPerksUsecase
import com.mobile.pomelo.kmm.data.usecase.ObserveNonLoyaltyPerksUsecase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Starts from a default LoyaltyViewState. Every change goes through setState copies, so fields
 * that an action does not name keep their previous values.
 */
class LoyaltyViewModel(
    private val observeLoyalRemoteData: GetLoyaltyDataUseCase,
    private val observeLoyaltyPerksDisplayUsecase: ObserveLoyaltyPerksUsecase,
    private val observeNonLoyaltyPerksUsecase: ObserveNonLoyaltyPerksUsecase,
    private val observerFAQContentProviderUsecase: FAQContentProviderUsecase,
    private val userLoyaltyItemMapper: UserLoyaltyItemMapper,
    private val userNonLoyaltyItemMapper: UserNonLoyaltyItemMapper,
    private val userRepository: UserRepository,
    val pomeloAnalytics: PomeloAnalytics
) : BaseViewModel<LoyaltyViewState, LoyaltyViewAction, LoyaltyViewEffect>(LoyaltyViewState()) {
    override fun handleAction(action: LoyaltyViewAction) {
        when (action) {
            LoyaltyViewAction.Initialise -> {
                viewModelScope.launch {
                    // The loyalty type is read once per Initialise. If it changes later, the
                    // screen keeps the branch chosen here until Initialise is sent again.
                    val customerType = userRepository.getLoyaltyType()
                    setState { copy(isLoading = true) }

                    // Users without a loyalty membership only get the non-loyalty perks
                    if (customerType in listOf(LoyaltyType.NOT_SIGNUP, LoyaltyType.GUEST, null)) {
                        // combine emits nothing until both flows have produced a value, then emits
                        // again whenever either one updates. If either value is null, the result
                        // is null.
                        observeNonLoyaltyPerksUsecase()
                            .combine(observerFAQContentProviderUsecase()) { perkData, faqData ->
                                if (perkData != null && faqData != null) {
                                    userNonLoyaltyItemMapper(perkData, faqData)
                                } else null
                            }.catch {
                                // Any upstream failure becomes a single null. The collector then
                                // clears the non-loyalty data and still turns loading off, so the
                                // screen never stays stuck in loading.
                                emit(null)
                            }.collect { nonTierData ->
                                setState {
                                    copy(
                                        isLoading = false,
                                        userLoyaltyItem = null,
                                        userNonLoyaltyData = nonTierData
                                    )
                                }
                            }
                    } else {
                        // All four flows must emit at least once before anything reaches the
                        // collector. The tier table comes from the non-loyalty perks result rather
                        // than from the loyalty data.
                        combine(
                            observeLoyalRemoteData(),
                            observeLoyaltyPerksDisplayUsecase(),
                            observeNonLoyaltyPerksUsecase(),
                            observerFAQContentProviderUsecase()
                        ) { entity, tierData, nonTierData, faqData ->
                            val tierTable = nonTierData.tierTable
                            // tierData is passed to the mapper unchecked. If entity, tierTable or
                            // faqData is missing, the item becomes null. For example, FAQ content
                            // arriving as null shows an empty loyalty state with loading turned
                            // off.
                            if (entity != null && tierTable != null && faqData != null) {
                                userLoyaltyItemMapper(tierData, entity, tierTable, faqData)
                            } else null
                        }.catch {
                            // A failure in any of the four flows ends the stream with one null
                            // item, so the last good item is replaced rather than kept.
                            emit(null)
                        }.collect {
                            setState {
                                // Every emission closes any open bottom sheet, because
                                // bottomSheetState is reset here. The non-loyalty branch does not
                                // reset it.
                                copy(
                                    isLoading = false,
                                    userLoyaltyItem = it,
                                    userNonLoyaltyData = null,
                                    bottomSheetState = null
                                )
                            }
                        }
                    }
                }
            }

            LoyaltyViewAction.ClickCheckCreditHistory -> {
                setEffect(LoyaltyViewEffect.OpenCreditPage)
            }

            is LoyaltyViewAction.OpenDeeplink -> {
                setEffect(LoyaltyViewEffect.OpenDeeplinkReferral(action.deeplink))
            }

            LoyaltyViewAction.LoyaltyFooterButtonClick -> {
                // A null loyalty type sends no effect. Initialise, by contrast, treats null as a
                // non-member, so the footer button can render but do nothing.
                userRepository.getLoyaltyType()?.let { loyaltyType ->
                    setEffect(
                        when (loyaltyType) {
                            LoyaltyType.GUEST -> LoyaltyViewEffect.OpenAuth
                            LoyaltyType.ALREADY_SIGNUP -> LoyaltyViewEffect.OpenShopPage(RefType.LANDING_PAGE, 88)
                            LoyaltyType.NOT_SIGNUP -> LoyaltyViewEffect.OpenLoyaltySignUp
                        }
                    )
                }
            }

            LoyaltyViewAction.ClickOnFAQ -> {
                // Each click flips the flag, so two clicks return it to its starting value.
                setState { copy(loyaltyFAQExpandedView = !loyaltyFAQExpandedView) }
            }

            LoyaltyViewAction.ClickOpenID -> {
                setEffect(LoyaltyViewEffect.OpenPomeloID)
            }

            LoyaltyViewAction.ClickTierStateReason -> {
                // A missing item, a missing tier, or a null flag all count as not pending. In
                // those cases the sheet shows the how-to-upgrade texts instead of the pending
                // ones.
                val isUpgradePending = state.value.userLoyaltyItem?.tier?.tierUpgradePending == true
                setState {
                    copy(
                        bottomSheetState = BottomSheetState.DefaultBottomSheet(
                            title = if (isUpgradePending) PmlTextData.StringRes(PomeloString.LOYALTY_LANDING_V2_UPGRADE_PENDING_DETAILS_HEADER)
                            else PmlTextData.StringRes(PomeloString.LOYALTY_LANDING_V2_UPGRADE_HOWTO_DETAILS_HEADER),
                            content = if (isUpgradePending) PmlTextData.StringRes(PomeloString.LOYALTY_LANDING_V2_UPGRADE_PENDING_DETAILS_BODY)
                            else PmlTextData.StringRes(PomeloString.LOYALTY_LANDING_V2_UPGRADE_HOWTO_DETAILS_BODY)
                        )
                    )
                }
            }

            LoyaltyViewAction.ClickMonthCashbackEarnReason -> {
                setState {
                    copy(
                        bottomSheetState = BottomSheetState.DefaultBottomSheet(
                            title = PmlTextData.StringRes(
                                PomeloString.LOYALTY_LANDING_V2_CHECK_CASHBACK_EARNING_DETAILS_HEADER
                            ),
                            content = PmlTextData.StringRes(
                                PomeloString.LOYALTY_LANDING_V2_CHECK_CASHBACK_EARNING_DETAILS_BODY
                            )
                        )
                    )
                }
            }

            LoyaltyViewAction.ClickMonthCashbackEarnExpiryDate -> {
                setState {
                    copy(
                        bottomSheetState = BottomSheetState.DefaultBottomSheet(
                            title = PmlTextData.StringRes(
                                PomeloString.LOYALTY_LANDING_V2_CHECK_CASHBACK_EXPIRATION_DETAILS_HEADER
                            ),
                            content = PmlTextData.StringRes(
                                PomeloString.LOYALTY_LANDING_V2_CHECK_CASHBACK_EXPIRATION_DETAILS_BODY
                            )
                        )
                    )
                }
            }

            LoyaltyViewAction.ClickViewAllTiers -> {
                // The sheet opens only when a loaded item carries a tier table. Before data
                // arrives, or in the non-loyalty branch, this click changes nothing.
                state.value.userLoyaltyItem?.tierTable?.let { tierTable ->
                    setState { copy(bottomSheetState = BottomSheetState.TierTableBottomSheet(tierTable)) }
                }
            }

            LoyaltyViewAction.HideBottomSheet -> {
                setState {
                    // Closes whichever sheet is showing, whether it is the default sheet or the
                    // tier table sheet.
                    copy(bottomSheetState = null)
                }
            }

            LoyaltyViewAction.ClickPerksFAQ -> {
                // The FAQ id and title are fixed values. They do not depend on the user's loyalty
                // type or on the loaded data.
                setEffect(
                    LoyaltyViewEffect.OpenLoyaltyFAQ(
                        faqId = "301",
                        title = "Pomelo Perks"
                    )
                )
            }
        }
    }

    companion object
}
