/*
 * Lays out a loyalty member's landing page from a LoyaltyViewState inside one vertically scrolling
 * column. Each section reads a part of state.userLoyaltyItem and formats its dates through the
 * LocaleManager. Its taps become LoyaltyViewAction values sent to dispatch, so the screen keeps no
 * state of its own. The tier colour is worked out once and shared by the badge, the progress and
 * the cashback sections.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewAction
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewState
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.v2.common.utils.color

/**
 * The landing page of a loyalty member: tier card, progress towards the next tier, the next tier's
 * perks, cashback, the link to all tiers and the FAQ. Does nothing when the state holds no loyalty item.
 */
@Composable
fun LoyaltyLandingPageScreen(
    state: LoyaltyViewState,
    localeManager: LocaleManager,
    paddingValues: PaddingValues,
    dispatch: (LoyaltyViewAction) -> Unit,
) {
    val item = state.userLoyaltyItem ?: return
    val tierColor = item.tier.tierId.color()
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        // Both dates on this screen go through makeHumanReadableDate with false. The badge shows
        // the cashback expiry, not the tier's expiry.
        UserLoyaltyEarnedBadge(
            tierColor = tierColor,
            tierName = item.tier.tierName,
            tierBackgroundImg = item.tier.tierImageUrl,
            tierExpirationDate = localeManager.makeHumanReadableDate(item.stats.cashback.cashbackExpiryFormatted, false),
            tierCashback = item.stats.cashback.cashBackBalance,
            onQRClicked = { dispatch(LoyaltyViewAction.ClickOpenID) },
        )
        Column(modifier = Modifier.padding(16.dp)) {
            // Spend figures are converted with toInt() before they are shown. If they are
            // fractional, the fraction is dropped, so a spend of 149.99 shows as 149. Order counts
            // pass through unchanged.
            ProfileLoyaltyTierProgress(
                tierUpdateCriteriaText = item.tier.tierStateDesc,
                tierColor = tierColor,
                tierExpiryDate = localeManager.makeHumanReadableDate(item.tier.tierExpiryDate, false),
                currentOrder = item.stats.order.currentOrder,
                totalOrder = item.stats.order.tierOrderGoal,
                orderProgressPercentage = item.stats.order.tierGoalProgress,
                currentSpend = item.stats.spend.currentSpend.toInt(),
                totalSpend = item.stats.spend.tierSpendGoal.toInt(),
                spendProgressPercentage = item.stats.spend.tierGoalProgress,
                loyaltyInfoClicked = { dispatch(LoyaltyViewAction.ClickTierStateReason) },
            )
            // If the goal tier's colour string is missing or cannot be parsed, parseColor throws
            // inside runCatching and the block falls back to black. When there is no next tier,
            // the whole goal-benefit block is skipped and the cashback block follows this spacer
            // directly.
            Spacer(Modifier.height(16.dp))
            // The goal tier is the first tier above the member's own (none for BLACK).
            item.nextTierEntities.firstOrNull()?.let { goalTier ->
                LoyaltyGoalTierBenefits(
                    goalTierName = goalTier.tierNameKey.orEmpty(),
                    goalTierSubtitle = goalTier.subtitleKey.orEmpty(),
                    goalTierColor = runCatching { Color(android.graphics.Color.parseColor(goalTier.color)) }.getOrNull() ?: Color.Black,
                    goalBenefits = goalTier.summaryBenefits.orEmpty().map { GoalTierBenefits(it.iconUrl.orEmpty(), it.titleKey.orEmpty()) },
                )
            }
            LoyaltyCashbackEarned(
                localeManager = localeManager,
                tierColor = tierColor,
                cashBack = item.stats.cashback,
                openCashbackHistory = { dispatch(LoyaltyViewAction.ClickCheckCreditHistory) },
            )
            Spacer(Modifier.height(16.dp))
            // fillMaxWidth makes the button span the inner column, inside its 16 dp padding.
            PmlButton.Outlined(
                onClick = { dispatch(LoyaltyViewAction.ClickViewAllTiers) },
                text = stringResource(R.string.LOYALTY_LANDING_V2_VIEW_ALL_TIERS),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Expansion is not kept here. The section shows state.loyaltyFAQExpandedView, and a tap
        // only dispatches ClickOnFAQ, so the section changes only when a new state arrives with a
        // different flag.
        LoyaltyFAQExpandableSection(
            title = stringResource(R.string.loyalty_landing_faq_header),
            isExpanded = state.loyaltyFAQExpandedView,
            onClick = { dispatch(LoyaltyViewAction.ClickOnFAQ) },
        ) {
            LoyaltyFAQContent(faq = item.faq, modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
