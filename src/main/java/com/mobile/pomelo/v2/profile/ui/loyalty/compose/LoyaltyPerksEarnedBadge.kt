/*
 * Draws loyalty "perk earned" badges as a padded vertical stack of up to three optional slots.
 * LoyaltyPerksEarnedBadge owns the layout, and the three wrappers fill its slots with a shared
 * header row (24dp image, 4dp gap, title), optional content text and an optional accent-coloured
 * link footer. The previews at the end render each wrapper inside PmlTheme with sample values.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.black
import com.mobile.pomelo.uikit.theme.secondaryDark

/**
 * Slots are drawn top to bottom in the fixed order header, mid, footer. A null mid or footer adds
 * nothing, so the header is the only required part.
 */
@Composable
fun LoyaltyPerksEarnedBadge(
    header: @Composable () -> Unit,
    mid: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier
){
    // The caller's modifier sizes and places the outer Box, while the 16dp padding is applied
    // inside it to the Column.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ){
        // The slots add no spacing between themselves, so each slot lambda starts with its own
        // Spacer when it needs a gap.
        Column (
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            header()
            mid?.invoke()
            footer?.invoke()
        }
    }
}

/**
 * Has no modifier parameter, so the badge always uses the default Modifier, and it passes neither
 * mid nor footer.
 */
@Composable
fun HeaderOnlyLoyalEarnedBadge(
    imageUrl : String = "",
    title : String = "",
){
    LoyaltyPerksEarnedBadge(
        header = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // With an empty imageUrl default, the 24dp image slot is still laid out, so the
                // title keeps its 28dp offset from the left.
                PmlImage.Url(
                    url = imageUrl,
                    modifier = Modifier.size(24.dp),
                    contentDescription = "Perk Earned image"
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = title,
                    style = PmlTheme.typography.price1
                )
            }
        }
    )
}

/**
 * Same header as the header-only badge, plus a footer link that is always shown, even when
 * footerText is empty.
 */
@Composable
fun HeaderWithFooterHyperLinkLoyaltyEarnedBadge(
    imageUrl : String = "",
    title : String = "",
    footerText: String = "",
    footerClick: () -> Unit = {},
    modifier: Modifier
){
    // The footer's full text wraps footerText in spaces, e.g. "Sample Shop" becomes " Sample Shop
    // ". The single link item carries the unpadded footerText in accent colour with footerClick.
    LoyaltyPerksEarnedBadge(
        modifier = modifier,
        header = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                PmlImage.Url(
                    url = imageUrl,
                    modifier = Modifier.size(24.dp),
                    contentDescription = "Perk Earned image"
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = title,
                    style = PmlTheme.typography.price1
                )
            }
        },
        footer = {
            Spacer(modifier = Modifier.height(16.dp))
            PmlLinkText(
                fullText = " $footerText ",
                style = PmlTheme.typography.button,
                items = listOf(PmlLinkTextItemState(
                    text = footerText,
                    style = SpanStyle(color = accent),
                    onClick = footerClick
                ))
            )
        }
    )
}

/**
 * Fills all three slots. The mid slot stacks contentTitle in black price1 over contentSubtitle in
 * secondaryDark price2, e.g. "Up to" above "5% off" in the preview.
 */
@Composable
fun LoyaltyEarnedBadge(
    headerTitle: String = "",
    headerImageUrl: String = "",
    contentTitle: String = "",
    contentSubtitle: String = "",
    footerText: String? = "",
    footerClick: () -> Unit,
    modifier: Modifier,
) {
    // The footer lambda is always passed, so the null check happens inside it rather than by
    // passing a null footer.
    LoyaltyPerksEarnedBadge(
        header = {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                PmlImage.Url(
                    url = headerImageUrl,
                    modifier = Modifier.size(24.dp),
                    contentDescription = "Perk Earned image"
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = headerTitle,
                    style = PmlTheme.typography.price1
                )
            }
        },
        mid = {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = contentTitle,
                color = black,
                style = PmlTheme.typography.price1
            )
            Text(
                text = contentSubtitle,
                color = secondaryDark,
                style = PmlTheme.typography.price2
            )
        },
        footer = {
            // The footer link is only shown when there is text for it
            if (!footerText.isNullOrEmpty()) {
                // The 16dp gap sits inside the check, so a hidden link also leaves no empty space
                // under the content.
                Spacer(modifier = Modifier.height(16.dp))
                // Adds a trailing ">" after the text, e.g. " Sample Diner >". footerText can be
                // passed as a non-null String here because isNullOrEmpty smart-casts it after the
                // check.
                PmlLinkText(
                    fullText = " $footerText >",
                    style = PmlTheme.typography.button,
                    items = listOf(PmlLinkTextItemState(
                        text = footerText,
                        style = SpanStyle(color = accent),
                        onClick = footerClick
                    ))
                )
            }
        },
        modifier = modifier,
    )
}

/**
 * Header-only preview with just an image URL and title.
 */
@Preview
@Composable
fun Preview_HeaderOnlyLoyalEarnedBadge(){
    PmlTheme {
        HeaderOnlyLoyalEarnedBadge(
            imageUrl = "https://images.example/discounts/sample_shop.png",
            title = "Sample Shop",
        )
    }
}

/**
 * Uses the same string for title and footer link, with a no-op click.
 */
@Preview
@Composable
fun Preview_HeaderWithFooterHyperLinkLoyaltyEarnedBadge(){
    PmlTheme {
        HeaderWithFooterHyperLinkLoyaltyEarnedBadge(
            imageUrl = "https://images.example/discounts/sample_shop.png",
            title = "Sample Shop",
            footerText = "Sample Shop",
            footerClick = {},
            modifier = Modifier,
        )
    }
}

/**
 * Exercises every slot, including a non-empty footer so the link is drawn.
 */
@Preview
@Composable
fun Preview_LoyaltyEarnedBadge(){
    PmlTheme {
        LoyaltyEarnedBadge(
            headerTitle = "Loyalty Perk Earned!",
            headerImageUrl = "https://images.example/discounts/sample_diner.png",
            contentTitle = "Up to",
            contentSubtitle = "5% off",
            footerText = "Sample Diner",
            footerClick = {},
            modifier = Modifier,
        )
    }
}
