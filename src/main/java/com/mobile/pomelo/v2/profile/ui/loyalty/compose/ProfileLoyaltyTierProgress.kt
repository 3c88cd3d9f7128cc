/*
 * Draws a loyalty tier card in Jetpack Compose. ProfileLoyaltyTierProgress stacks an optional
 * unlock description with a divider, then an optional criteria row with an info icon, then two
 * LoyaltyProgressIndicator boxes side by side for orders and spend, and finally a renewal line.
 * Each indicator shows a title, a "current/total" count and a PmlProgressLoyaltyTier bar. The bar
 * fill comes only from the percentage that is passed in, never from the counts, so callers must
 * keep the two consistent. Two previews render the card and a single indicator.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlProgressLoyaltyTier
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.pink
import com.mobile.pomelo.uikit.theme.secondaryDark
import com.mobile.pomelo.uikit.theme.secondaryLight

/**
 * Boxed title, count and bar. The caller styles progressCount, so any colouring of the total is
 * built into the AnnotatedString rather than applied here.
 */
@Composable
fun LoyaltyProgressIndicator(
        modifier: Modifier = Modifier,
        title: String,
        titleColor: Color = Color.Black,
        progressModifier: Modifier = Modifier,
        progressCount: AnnotatedString, // "3/7",
        progressPercentage: Int,
        progressColor: Color,
        progressBackgroundColor: Color
) {
    // Clip rounds the box content, and the border is then drawn with its own rounded shape on top.
    Box(modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(width = 1.dp, shape = RoundedCornerShape(10.dp), color = secondaryLight)
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            Text(text = title, style = PmlTheme.typography.body2, color = titleColor)
            Spacer(modifier = Modifier.height(8.dp))
            // Uses subtitle2 with no color override, so the count's colour comes from the theme
            // plus any spans inside progressCount.
            Text(text = progressCount, style = PmlTheme.typography.subtitle2)
            // fillMaxWidth is appended to whatever progressModifier carries, so the bar always
            // spans the column width inside the 8dp padding.
            PmlProgressLoyaltyTier(
                    progressPercentage, modifier = progressModifier.fillMaxWidth(),
                    progressColor = progressColor, progressBackgroundColor = progressBackgroundColor
            )
        }
    }
}


@Preview
@Composable
fun Preview_LoyaltyTierProfileProgessSection() {
    PmlTheme {
        // The percentage arguments are left at their default of 0, so both bars render empty even
        // though the counts read 11 of 12.
        ProfileLoyaltyTierProgress(

                nextTierNameToUnlockDesc = buildAnnotatedString {
                    append("Unlock all the Famous Brands Plus Tier with")
                    withStyle(SpanStyle(color = secondaryDark)) {
                        append("/" + "11/12")
                    }
                },
                tierUpdateCriteriaText = "Tier benefits are valid for 12 months.",
                tierExpiryDate = "",
                currentOrder = 11, totalOrder = 12,
                currentSpend = 11, totalSpend = 12
        )
    }
}


@Preview
@Composable
fun Preview_LoyaltyTierProgressIndicator() {
    PmlTheme {
        // Count "2" plus a secondaryDark "/5" beside a 40 percent bar, which matches 2 of 5.
        LoyaltyProgressIndicator(
                progressPercentage = 40, title = "Orders", titleColor = Color.Unspecified,
                progressCount = buildAnnotatedString {
                    append(2.toString())
                    withStyle(SpanStyle(color = secondaryDark)) {
                        append("/" + 5)
                    }
                },
                progressColor = pink,
                progressBackgroundColor = Color.White
        )
    }
}

/**
 * Full tier card. The order and spend percentages default to 0 independently of the current/total
 * values, and loyaltyInfoClicked defaults to a no-op.
 */
@Composable
fun ProfileLoyaltyTierProgress(
        nextTierNameToUnlockDesc: AnnotatedString? = null,
        tierUpdateCriteriaText: String? = null,
        tierColor: Color = pink,
        tierExpiryDate: String,
        currentOrder: Int, totalOrder: Int, orderProgressPercentage: Int = 0,
        currentSpend: Int, totalSpend: Int, spendProgressPercentage: Int = 0,
        loyaltyInfoClicked: () -> Unit = {}
) {

    Card(backgroundColor = Color.White) {
        Column(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {

            // A null description removes the text, the divider and both 16dp spacers together, so
            // the card starts directly at the next section.
            nextTierNameToUnlockDesc?.let {
                Text(
                        text = it, style = PmlTheme.typography.title3,
                        modifier = Modifier.padding(start = 4.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Divider(color = Color.Black)
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Null and empty strings are treated the same. Both hide the row and its info icon,
            // which makes loyaltyInfoClicked unreachable in that case.
            if (!tierUpdateCriteriaText.isNullOrEmpty()) {
                Row(horizontalArrangement = Arrangement.Start) {
                    // weight(1f) gives the text the remaining width, which keeps the icon pinned
                    // at the row's end even when the text wraps.
                    Text(text = tierUpdateCriteriaText, style = PmlTheme.typography.caption, modifier = Modifier.weight(1f))

                    Image(
                            imageVector = ImageVector.vectorResource(R.drawable.icon_info),
                            contentDescription = "loyalty info button",
                            modifier = Modifier.clickable { loyaltyInfoClicked() })
                }

                Spacer(modifier = Modifier.height(16.dp))
            }

            Row(horizontalArrangement = Arrangement.Start) {

                // Both indicators use weight(1f), so they split the row width equally after the
                // 10dp spacer is subtracted.
                LoyaltyProgressIndicator(
                        modifier = Modifier.weight(1f),
                        title = stringResource(R.string.ACCOUNT_LOYALTY_SECTION_ORDERS),
                        progressCount = buildAnnotatedString {
                            // For example, currentOrder 3 and totalOrder 7 give "3" in the default
                            // colour followed by "/7" in secondaryDark.
                            append(currentOrder.toString())
                            withStyle(SpanStyle(color = secondaryDark)) {
                                append("/" + totalOrder)
                            }
                        },
                        progressPercentage = orderProgressPercentage,
                        progressColor = tierColor,
                        progressBackgroundColor = Color.White
                )

                Spacer(modifier = Modifier.width(10.dp))

                LoyaltyProgressIndicator(
                        modifier = Modifier.weight(1f),
                        title = stringResource(R.string.ACCOUNT_LOYALTY_SECTION_SPEND),
                        progressCount = buildAnnotatedString {
                            // The spend values are plain Ints appended as-is, with no currency or
                            // grouping formatting.
                            append(currentSpend.toString())
                            withStyle(SpanStyle(color = secondaryDark)) {
                                append("/" + totalSpend)
                            }
                        },
                        progressPercentage = spendProgressPercentage,
                        progressColor = tierColor,
                        progressBackgroundColor = Color.White
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
            // tierExpiryDate is passed as the format argument to the renew-date string, so an
            // empty date is inserted into that string as it is.
            Text(
                    text = stringResource(R.string.ACCOUNT_LOYALTY_SECTION_RENEW_DATE, tierExpiryDate),
                    style = PmlTheme.typography.caption,
                    color = secondaryDark,
                    modifier = Modifier.padding(start = 4.dp)
            )
        }
    }
}
