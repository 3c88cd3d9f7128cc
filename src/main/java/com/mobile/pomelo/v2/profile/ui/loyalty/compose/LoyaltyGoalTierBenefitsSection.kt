/*
 * Renders a loyalty section that promotes the next tier: a heading made of a localized lead-in
 * plus the tier name in the tier's color, a caption subtitle, and a rounded box filled with the
 * tier color. The box lists one row per benefit, in list order, each row pairing an icon loaded
 * from a URL with white text. An empty benefit list leaves only a colored strip as tall as the
 * box's bottom padding.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
public fun LoyaltyGoalTierBenefits(
    goalTierName: String = "Gold Member",
    goalTierSubtitle: String = "",
    goalTierColor: Color,
    goalBenefits: List<GoalTierBenefits>,
) {
    // One value sets the header gap, the box padding, the gap between rows and the space between
    // icon and text, so 16f becomes 16dp in every place.
    val padding = 16f
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        val goldTierName = goalTierName
        // Only the appended tier name gets the color span, and it carries a leading space. The
        // localized lead-in keeps the default text color.
        val annotatedString = buildAnnotatedString {
            append(
                stringResource(R.string.LOYALTY_LANDING_V2_NEXT_TIER_BENEFIT_UNLOCK_MORE_WITH)
            )
            withStyle(
                style = SpanStyle(
                    color = goalTierColor
                )
            ) {
                append(" $goldTierName")
            }
        }
        Text(text = annotatedString, style = PmlTheme.typography.title3)
        Text(text = goalTierSubtitle, style = PmlTheme.typography.caption)
        Spacer(modifier = Modifier.height(padding.dp))
        // Clipping comes before the background so the color fill follows the rounded corners. In
        // the reverse order the background would be drawn unclipped.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .background(goalTierColor)
        ) {
            // There is no top padding here, because the Spacer above each row supplies it. The
            // first row therefore sits 16dp below the box's top edge.
            Column(
                modifier = Modifier
                    .padding(start = padding.dp, bottom = padding.dp),
                verticalArrangement = Arrangement.Top
            ) {
                for (benefit in goalBenefits) {
                    Spacer(modifier = Modifier.height(padding.dp))
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        PmlImage.Url(
                            url = benefit.icon,
                            modifier = Modifier.size(26.dp),
                            contentDescription = "benefit img"
                        )
                        Spacer(
                            modifier = Modifier.width(padding.dp)
                        )
                        Text(
                            text = benefit.desc,
                            color = Color.White,
                            style = PmlTheme.typography.subtitle1
                        )
                    }
                }
            }
        }
        // The fixed 24dp gap after the box separates the section from the content that follows.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Preview
@Composable
public fun Preview_LoyaltyGoalTierBenefitsGold() {
    PmlTheme {

    }
}
