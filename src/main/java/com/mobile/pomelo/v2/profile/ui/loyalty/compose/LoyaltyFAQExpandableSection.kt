/*
 * Renders a loyalty FAQ in Compose: a tappable header section that can reveal a list of
 * question-and-answer pairs. The section holds no state of its own. The caller passes isExpanded
 * and decides in onClick whether to flip it. The content lambda, for example LoyaltyFAQContent, is
 * composed only while expanded.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark

@Composable
fun LoyaltyFAQContent(
    faq: List<Pair<String, String>>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each pair destructures into a question and answer. An empty list yields an empty column.
        // Every item, the last included, gets 24dp above and below plus a trailing divider.
        faq.forEach { (faqTitle, faqDescription) ->
            Spacer(Modifier.height(24.dp))

            Text(
                text = faqTitle,
                style = PmlTheme.typography.subtitle1
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = faqDescription,
                style = PmlTheme.typography.body1
            )

            Spacer(Modifier.height(24.dp))
            PmlDivider(color = secondaryDark)
        }
    }
}

@Composable
fun LoyaltyFAQExpandableSection(
    title: String = "",
    isExpanded: Boolean,
    onClick: () -> Unit,
    content: @Composable() () -> Unit
) {
    // The whole column is clickable, expanded answers included, so tapping an answer also calls
    // onClick. animateContentSize animates the height change when content appears or vanishes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_loyalty_down_arrow),
            contentDescription = "faq button"
        )

        Spacer(Modifier.height(5.dp))

        Text(
            text = title,
            style = PmlTheme.typography.subtitle1
        )
        // When collapsed, content leaves composition entirely rather than being hidden, so any
        // state it remembers is dropped.
        if (isExpanded) {
            content()
        }
    }
}

@Composable
@Preview
fun Preview_LoyaltyFAQContent() {
    // Wrapped in PmlTheme because the text styles read PmlTheme.typography.
    PmlTheme {
        LoyaltyFAQContent(
            faq = listOf(
                Pair(FakeUiDataFactory.SHORT_TEXT, FakeUiDataFactory.LONG_TEXT),
                Pair(FakeUiDataFactory.SHORT_TEXT, FakeUiDataFactory.LONG_TEXT),
                Pair(FakeUiDataFactory.SHORT_TEXT, FakeUiDataFactory.LONG_TEXT)
            )
        )
    }
}
