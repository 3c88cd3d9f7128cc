/*
 * Draws a card that summarises a user's cashback: a header, the current balance, an optional
 * next-expiry line, a monthly-earned caption with a progress bar, and a tappable history link.
 * Every value shown comes from the passed Cashback item. LocaleManager only formats the expiry
 * date, tierColor only tints the progress bar, and the openCashbackHistory callback is the card's
 * only way back to the caller.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.domain.model.UserLoyaltyItem
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlProgressLoyaltyTier
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.pink
import com.mobile.pomelo.uikit.theme.secondaryLight

/**
 * Stateless, so it redraws whenever the caller passes a new Cashback. tierColor falls back to pink
 * when the caller omits it.
 */
@Composable
fun LoyaltyCashbackEarned(
    localeManager: LocaleManager,
    tierColor: Color = pink,
    cashBack: UserLoyaltyItem.UserLoyaltyStats.Cashback,
    openCashbackHistory: () -> Unit,
) {
    Card(elevation = 1.dp) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_loyalty_usp_icon),
                    contentDescription = "Cashback icon"
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(id = R.string.loyalty_tab_name_cashback),
                    style = PmlTheme.typography.price1
                )
            }

            Spacer(Modifier.height(18.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(id = R.string.ACCOUNT_LOYALTY_SECTION_CASHBACK_BALANCE),
                    style = PmlTheme.typography.price2
                )
                Spacer(Modifier.width(4.dp))
                // The balance is shown exactly as the string arrives, with no formatting here.
                Text(text = cashBack.cashBackBalance, style = PmlTheme.typography.price1)
            }

            // Next expiry
            if (!cashBack.cashbackExpiryFormatted.isNullOrEmpty() &&
                !LocalInspectionMode.current
            ) {
                // Reached only when the expiry string is neither null nor empty and the code is
                // not running in a tooling preview. The date string goes through
                // makeHumanReadableDate with false as its second argument, and the number goes
                // through toInt() before both fill the two format slots.
                Text(
                    text = stringResource(
                        id = R.string.credit_next_expiry,
                        cashBack.cashbackMonthlyEarned.toInt(),
                        localeManager.makeHumanReadableDate(cashBack.cashbackExpiryFormatted, false)
                    ),
                    style = PmlTheme.typography.price2
                )
                // Kept inside the condition, so the 16.dp gap disappears along with the expiry
                // line and no blank space is left.
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Monthly cashback earned
            Row {
                // Fills two format arguments: the whole-number form of cashbackMonthlyEarned, and
                // totalCashbackMonthlyEarned as given.
                Text(
                    text = stringResource(
                        id = R.string.LOYALTY_LANDING_V2_MONTHLY_EARNED,
                        cashBack.cashbackMonthlyEarned.toInt(),
                        cashBack.totalCashbackMonthlyEarned
                    ),
                    style = PmlTheme.typography.subtitle2
                )
            }
            Spacer(Modifier.height(8.dp))
            // The progress value is passed straight through, so its range is whatever
            // PmlProgressLoyaltyTier expects. The bar takes tierColor on the secondaryLight
            // background.
            PmlProgressLoyaltyTier(
                cashBack.cashbackMonthlyEarnedProgress,
                progressColor = tierColor,
                progressBackgroundColor = secondaryLight
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Only this text is clickable, not the whole card. Each tap calls openCashbackHistory
            // once.
            Text(
                text = stringResource(id = R.string.LOYALTY_LANDING_V2_CHECK_CASHBACK_HISTORY),
                modifier = Modifier.clickable { openCashbackHistory() },
                color = accent,
                style = PmlTheme.typography.overline
            )
        }
    }
}

@Preview
@Composable
fun Preview_LoyaltyCashbackEarned() {
    PmlTheme {
        // LocalInspectionMode is true in previews, so the expiry line stays hidden here even
        // though a date string is supplied. The default pink tierColor is used.
        LoyaltyCashbackEarned(
            localeManager = LocaleManager(),
            cashBack = UserLoyaltyItem.UserLoyaltyStats.Cashback(
                "U\$T 96.90",
                "06 mar 2021",
                4.14,
                5,
                25,
            ),
            openCashbackHistory = {},
        )
    }
}
