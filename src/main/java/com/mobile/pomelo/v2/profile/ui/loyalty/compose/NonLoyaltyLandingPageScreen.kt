/*
 * Renders the loyalty landing page for a user with no tier as one vertically scrolling column
 * built from LoyaltyViewState. It reads userNonLoyaltyData.nonTierData once and lays out, top to
 * bottom, a square banner with overlaid text, an optional tier comparison table, a benefit list, a
 * how-it-works banner with its steps, and an FAQ section. Missing data falls back to empty strings
 * or empty lists, so the layout still composes. The FAQ toggle is the only action dispatched, and
 * its expanded flag comes back through state.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewAction
import com.mobile.pomelo.kmm.profile.presentation.loyalty.LoyaltyViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.VerticalSpacer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondary

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * paddingValues is applied before verticalScroll, so the insets stay fixed around the scrolling
 * area instead of scrolling with the content.
 */
@Composable
fun NonLoyaltyScreen(
    state: LoyaltyViewState,
    dispatch: (LoyaltyViewAction) -> Unit,
    paddingValues: PaddingValues,
) {

    // The column's verticalScroll and the FAQ click handler must share this one instance, because
    // the handler scrolls it from code.
    val scrollState = rememberScrollState()
    // Create a CoroutineScope
    val coroutineScope = rememberCoroutineScope()

    // When userNonLoyaltyData is null, this is null too, and every section below shows empty text
    // and images or is skipped.
    val nonTierData = state.userNonLoyaltyData?.nonTierData
    val banner = nonTierData?.banner
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top
    ) {

        // Width and height match, so a 360dp-wide screen gets a 360dp-tall banner, with the text
        // column pinned to its lower left over the image.
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            contentAlignment = Alignment.BottomStart
        ) {

            PmlImage.Url(
                banner?.imageUrl ?: "", modifier = Modifier
                    .aspectRatio(1f)
                    .fillMaxWidth(), contentScale = ContentScale.Crop
            )
            Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                // The titleKey and subtitleKey values are shown as raw text and are not looked up
                // through stringResource.
                Text(
                    text = banner?.titleKey?:"",
                    style = PmlTheme.typography.title2,
                    color = Color.White
                )
                Spacer(Modifier.height(5.dp))
                Text(
                    text = banner?.subtitleKey?: "",
                    style = PmlTheme.typography.subtitle2,
                    color = Color.White
                )
            }
        }
        Spacer(Modifier.height(24.dp))
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)) {
            // The table is composed only when tierTable is non-null, and no spacer separates it
            // from the title below.
            nonTierData?.tierTable?.let { LoyaltyTierComparisonTable(tierTable = it) }
            Text(
                text = stringResource(R.string.LOYALTY_TIER_BENEFIT_TITLE),
                color = Color.Black,
                style = PmlTheme.typography.title3
            )
            Text(
                text = stringResource(R.string.LOYALTY_TIER_BENEFIT_SUBTITLE),
                color = secondary,
                style = PmlTheme.typography.caption
            )
            Spacer(Modifier.height(24.dp))
            // Each benefit is followed by 16dp of space, so the list ends with 16dp plus the next
            // 24dp before the divider.
            nonTierData?.benefits?.forEach { headerAndIcon ->
                HeaderOnlyLoyalEarnedBadge(
                    imageUrl = headerAndIcon.iconUrl?: "",
                    title = headerAndIcon.labelKey?:""
                )
                VerticalSpacer(16f, Modifier)
            }
            Spacer(Modifier.height(24.dp))
            PmlDivider(color = secondary)
            Spacer(Modifier.height(24.dp))
            // This padding adds to the parent column's 16dp, so the banner sits 32dp in from each
            // screen edge.
            Box(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                contentAlignment = Alignment.BottomStart
            ) {
                PmlImage.Url(
                    nonTierData?.howItWorksBannerImg?: "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = stringResource(
                        R.string.LOYALTY_LANDING_PAGE_HOW_IT_WORK
                    ),
                    modifier = Modifier.padding(start = 10.dp, bottom = 20.dp),
                    color = Color.White,
                    style = PmlTheme.typography.title2,
                )
            }
            Spacer(Modifier.height(20.dp))
            // Every step gets 10dp of space above and below and then a divider, so the last step
            // also ends with a divider.
            nonTierData?.howItWorks?.forEach { headerOnlyMeta ->
                Spacer(Modifier.height(10.dp))
                Text(
                    text = headerOnlyMeta.labelKey?:"",
                    style = PmlTheme.typography.body2
                )
                Spacer(Modifier.height(10.dp))
                PmlDivider(color = secondary)

            }
        }
        Spacer(Modifier.height(20.dp))

        // Every click dispatches the toggle and then scrolls down, whether the section is opening
        // or closing.
        LoyaltyFAQExpandableSection(
            title = stringResource(R.string.loyalty_landing_faq_header),
            isExpanded = state.loyaltyFAQExpandedView,
            onClick = {
                dispatch(LoyaltyViewAction.ClickOnFAQ)
                coroutineScope.launch {
                    delay(300) // Delay before scrolling
                    // The 500f is in pixels, and the scroll stops at the column's maximum. The
                    // delay gives the newly expanded content time to be measured, so the extra
                    // height can be scrolled into.
                    scrollState.scrollBy(500f)
                }
            },
            content = {
                LoyaltyFAQContent(
                    faq = state.userNonLoyaltyData?.faqData?: emptyList(),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
                )
            },
        )
    }

}
