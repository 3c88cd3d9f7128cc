/*
 * Two composable lambdas with a PmlThemeScope receiver render loyalty progress components with
 * fixed sample values: the first feeds LoyaltyProgressIndicator and the second feeds
 * ProfileLoyaltyTierProgress. Each one builds partly coloured AnnotatedString text with
 * buildAnnotatedString and withStyle. It then passes that text, the theme colours and hard-coded
 * numbers straight into the component. They share no state and need no call order.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.uikit.theme.gold
import com.mobile.pomelo.uikit.theme.pink
import com.mobile.pomelo.uikit.theme.secondaryDark
import com.mobile.pomelo.uikit.theme.secondaryLight

// region:ProfileLoyaltyProgressIndicator
internal val previewProfileLoyaltyProgressIndicator: @Composable PmlThemeScope.() -> Unit = {
    val modifier = Modifier.width(150.dp)
    val value = 100
    val rewardText = "Spend"
    val indicatorText = buildAnnotatedString {
        // withStyle applies the SpanStyle only to text appended inside its block, so the count
        // appears in pink.
        withStyle(SpanStyle(color = pink)) {
            append("2450")
        }
        // The slash sits inside this second span, so "/300" takes secondaryDark and the whole
        // label reads "2450/300" in two colours.
        withStyle(SpanStyle(color = secondaryDark)) {
            append("/300")
        }
    }
    val progressColor = pink
    val backgroundColor = secondaryLight
    LoyaltyProgressIndicator(
        modifier = modifier,
        value = value,
        rewardText = rewardText,
        indicatorText = indicatorText,
        progressColor = progressColor,
        backgroundColor = backgroundColor
    )
}
// endregion

// region:ProfileLoyaltyTierProgress
val previewProfileLoyaltyTierProgress: @Composable PmlThemeScope.() -> Unit = {
    val tierText = buildAnnotatedString {
        // This prefix is appended outside any withStyle block, so it keeps the default style.
        append("To Unlock ")
        // Only the tier name is gold, which gives "To Unlock Gold Member" with a coloured tail.
        withStyle(SpanStyle(color = gold)) {
            append("Gold Member")
        }
    }
    val description = "Shop 1 more order(s) & spend 1 ฿ more to upgrade! "
    val expirationDescription = "23rd May, 2023"
    val currentExpenses = 2
    val maxExpenses = 3
    val purchaseExpenses = 1
    val chipProgressValue = 50
    val pointsPercentValue = 1_000
    val pointsCountValue = 3_000
    ProfileLoyaltyTierProgress(
        tierText = tierText,
        description = description,
        progressColor = pink,
        expirationDescription = expirationDescription,
        currentExpenses = currentExpenses,
        maxExpenses = maxExpenses,
        purchaseExpenses = purchaseExpenses,
        chipProgressValue = chipProgressValue,
        pointsPercentValue = pointsPercentValue,
        pointsCountValue = pointsCountValue
    )
}
// endregion
