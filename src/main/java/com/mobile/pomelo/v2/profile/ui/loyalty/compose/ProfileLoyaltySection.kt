/*
 * Renders the loyalty block of the profile tab from ProfileTabViewState, choosing between two
 * layouts by whether loyaltyInfo is present. For a member, it shows a tier badge and then works
 * out a headline, a criteria sentence, colors and progress numbers from the tier data, all passed
 * to ProfileLoyaltyTierProgress, followed by a learn-more button and a divider. Without loyalty
 * info, and only when the user is not in the signup state, it shows a promotional card with a
 * banner and a link. All navigation goes through the three callbacks, and nothing is remembered
 * between recompositions.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.domain.model.UserLoyaltyItem
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.profile.presentation.profiletab.ProfileTabViewState
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.pink
import com.mobile.pomelo.uikit.theme.secondary
import com.mobile.pomelo.v2.common.utils.color

/**
 * Dates are formatted only through localeManager; when it is null, the badge expiry, the reset
 * date and the date inside the pending-upgrade text are all empty strings.
 */
@Composable
fun ProfileLoyaltySection(
    state: ProfileTabViewState,
    nonLoyaltyProfileImageBanner: String = "",
    localeManager: LocaleManager? = null,
    openLoyaltyPage: () -> Unit,
    openPomeloIdPage: () -> Unit,
    openPerksFAQ: () -> Unit
) {
    // The let block ends in a Column call that returns Unit, never null, so the run branch below
    // executes only when loyaltyInfo itself is null.
    state.loyaltyInfo?.let { loyalInfo ->
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.clip(RoundedCornerShape(10.dp))
            ) {
                // The badge color comes from mapping currentTierID to a tier name, not from the
                // server-sent color strings used further down.
                UserLoyaltyEarnedBadge(
                    tierColor = UserLoyaltyItem.Tier.TierName.fromTierCode(loyalInfo.currentTierID).color(),
                    tierName = loyalInfo.currentTierNameKey.orEmpty(),
                    tierBackgroundImg = loyalInfo.backgroundImageUrl.orEmpty(),
                    tierExpirationDate = localeManager?.makeHumanReadableDate(
                        loyalInfo.credit?.expiredDate.orEmpty(),
                        false
                    ).orEmpty(),
                    tierCashback = loyalInfo.credit?.current.orEmpty(),
                    onQRClicked = openPomeloIdPage
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // Any exception thrown while parsing, such as for a string that is not a valid color,
            // is caught by runCatching, and the next-tier name is then drawn in black.
            val nextTierColor = runCatching {
                Color(android.graphics.Color.parseColor(loyalInfo.nextTierColor))
            }.getOrNull() ?: Color.Black

            // Builds the headline naming the next tier in its color. Other tiers always get the
            // unlock wording. The BLACK tier gets the maintain wording only while some target
            // remains; for example, a spending toMeetTarget of 0 and an order toMeetTarget of 0
            // give no headline.
            val nextTierTargetLabelText = when (loyalInfo.currentTierID) {
                UserLoyaltyItem.Tier.TierName.BLACK.tierCode -> {
                    // Values go through a Double and are truncated to Int, so 12.7 becomes 12. A
                    // null anywhere in the chain becomes 0 through orZero.
                    val priceTarget = loyalInfo.tierProgress?.spending?.toMeetTarget?.toDouble()?.toInt().orZero()
                    val orderTarget = loyalInfo.tierProgress?.order?.toMeetTarget?.toDouble()?.toInt().orZero()
                    if (priceTarget > 0 || orderTarget > 0) {
                        val blackTierToMaintainText = stringResource(R.string.BLACK_TIER_TO_MAINTAIN_TEXT)
                        buildAnnotatedString {
                            append(blackTierToMaintainText)
                            withStyle(SpanStyle(color = nextTierColor)) {
                                append(" ${loyalInfo.nextTierNameKey.orEmpty()}")
                            }
                        }
                    } else {
                        null
                    }
                }
                else -> {
                    val blackTierToMaintainText = stringResource(R.string.ACCOUNT_LOYALTY_SECTION_TO_UNLOCK)
                    buildAnnotatedString {
                        append(blackTierToMaintainText)
                        withStyle(SpanStyle(color = nextTierColor)) {
                            append(" ${loyalInfo.nextTierNameKey.orEmpty()}")
                        }
                    }
                }
            }

            // A pending upgrade with a non-empty update date takes precedence over every
            // target-based message below.
            val nextTierTargetText = if (loyalInfo.isUpgradePending && loyalInfo.tierUpdateDate.isNullOrEmpty().not()) {
                stringResource(
                    R.string.LOYALTY_TIER_UPDATE_DATE,
                    localeManager?.makeHumanReadableDate(loyalInfo.tierUpdateDate.orEmpty(), false).orEmpty()
                )
            } else {
                // These are the amounts still needed, not totals: orderCount is the orders left to
                // meet the target, and customerPieces is the spending left to meet it.
                val orderCount = loyalInfo.tierProgress?.order?.toMeetTarget?.toDouble()?.toInt().orZero()
                val customerPieces = loyalInfo.tierProgress?.spending?.toMeetTarget?.toDouble()?.toInt().orZero()
                when {
                    // Only spending remains: for example, orderCount 0 and customerPieces 500 give
                    // the price-only message with 500.
                    orderCount == 0 && customerPieces > 0 -> stringResource(
                        R.string.LOYALTY_TIER_CONDITION_UPGRADE_PRICE_ONLY, customerPieces
                    )

                    customerPieces == 0 && orderCount > 0 -> stringResource(
                        R.string.LOYALTY_TIER_CONDITION_UPGRADE_ORDER_ONLY, orderCount
                    )

                    // Both remain. BLACK members see the maintain message and all other tiers see
                    // the upgrade message. Both resources receive orderCount first, then
                    // customerPieces.
                    customerPieces > 0 && orderCount > 0 -> {
                        if (loyalInfo.currentTierID == UserLoyaltyItem.Tier.TierName.BLACK.tierCode) {
                            stringResource(
                                R.string.ACCOUNT_LOYALTY_SECTION_CONDITION_TO_MAINTAIN,
                                orderCount,
                                customerPieces
                            )
                        } else {
                            stringResource(
                                R.string.ACCOUNT_LOYALTY_SECTION_CONDITION_TO_UPGRADE,
                                orderCount,
                                customerPieces
                            )
                        }
                    }

                    else -> null
                }
            }

            // Unlike the next-tier color, a current-tier color that cannot be parsed falls back to
            // the theme's pink instead of black.
            val currentTierColor = runCatching {
                Color(android.graphics.Color.parseColor(loyalInfo.currentTierColor))
            }.getOrDefault(pink)

            val resetDateLabel = localeManager?.makeHumanReadableDate(
                loyalInfo.progressResetDate.orEmpty(),
                false
            ).orEmpty()

            // Current, target and percentage are read separately and truncated to Int. The
            // percentage is taken as sent and never recomputed from current and target, so the two
            // can disagree.
            val orderCurrent = loyalInfo.tierProgress?.order?.current?.toDouble()?.toInt().orZero()
            val orderTarget = loyalInfo.tierProgress?.order?.target?.toDouble()?.toInt().orZero()
            val orderPercentage = loyalInfo.tierProgress?.order?.percentage?.toDouble()?.toInt().orZero()
            val spendingCurrent = loyalInfo.tierProgress?.spending?.current?.toDouble()?.toInt().orZero()
            val spendingTarget = loyalInfo.tierProgress?.spending?.target?.toDouble()?.toInt().orZero()
            val spendingPercentage = loyalInfo.tierProgress?.spending?.percentage?.toDouble()?.toInt().orZero()

            // The info action is wrapped in a lambda so the FAQ callback is invoked at click time.
            ProfileLoyaltyTierProgress(
                nextTierNameToUnlockDesc = nextTierTargetLabelText,
                tierUpdateCriteriaText = nextTierTargetText,
                tierColor = currentTierColor,
                tierExpiryDate = resetDateLabel,
                currentOrder = orderCurrent,
                totalOrder = orderTarget,
                orderProgressPercentage = orderPercentage,
                currentSpend = spendingCurrent,
                totalSpend = spendingTarget,
                spendProgressPercentage = spendingPercentage,
                loyaltyInfoClicked = { openPerksFAQ() }
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Opens the same loyalty page as the non-member link below.
            PmlButton.Outlined(
                onClick = openLoyaltyPage,
                modifier = Modifier.fillMaxSize()
            ) {
                Text(text = stringResource(R.string.ACCOUNT_LOYALTY_SECTION_NON_LOYALTY_LEARN_MORE))
            }
            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                color = secondary,
                thickness = 2.dp
            )
        }
    } ?: run {
        // When loyalty info is missing and isLoyaltySignup is true, this branch draws nothing at
        // all.
        if (state.isLoyaltySignup.not()) {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                Card {
                    Column(
                        modifier = Modifier.padding(15.dp)
                    ) {
                        // The banner URL defaults to an empty string. The aspect ratio makes the
                        // image roughly four times as wide as it is tall across the card's width.
                        PmlImage.Url(
                            url = nonLoyaltyProfileImageBanner,
                            modifier = Modifier
                                .aspectRatio(3.99999F)
                                .fillMaxWidth(),
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.ACCOUNT_LOYALTY_SECTION_NON_LOYALTY_USP),
                                style = PmlTheme.typography.body2
                            )
                            Spacer(modifier = Modifier.height(5.dp))
                            // fullText wraps the learn-more string in single spaces. The one item
                            // carries that same string without the spaces, styled in accent and
                            // wired to openLoyaltyPage, so the label is the only clickable part.
                            PmlLinkText(
                                fullText = " ${
                                    stringResource(R.string.ACCOUNT_LOYALTY_SECTION_NON_LOYALTY_LEARN_MORE)
                                } ",
                                style = PmlTheme.typography.body2,
                                items = listOf(
                                    PmlLinkTextItemState(
                                        text = stringResource(R.string.ACCOUNT_LOYALTY_SECTION_NON_LOYALTY_LEARN_MORE),
                                        style = SpanStyle(color = accent),
                                        onClick = openLoyaltyPage
                                    )
                                )
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Uses the same divider color and thickness as the member branch, so both layouts
                // end with the same separator.
                Divider(
                    color = secondary,
                    thickness = 2.dp
                )
            }
        }
    }
}
