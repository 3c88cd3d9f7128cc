/*
 * Draws a loyalty tier card with rounded corners, filled with the tier colour, and can lay a
 * background image from a URL under the text. Box layers the image and a text column on top of
 * each other, centred. The column holds three white lines: a fixed status label, the tier name,
 * and a "maintain by" line built from the expiry text. When there is no image, the card's height
 * comes from the text column alone.
 */
package com.mobile.pomelo.v2.profile.ui.loyalty.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun LoyaltyTierBadge(
    tierName: String = "Pink Member",
    tierBackgroundUrl: String? = "",
    tierExpiryDesc: String? = "",
    tierColor: Color,
    modifier: Modifier = Modifier
) {
    // The clip comes before the background, so the fill and the image both keep the 8dp rounded
    // corners. In the other order, the colour would paint square corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(tierColor),
        contentAlignment = Alignment.Center
    ) {
        // The image shows only when the URL is neither null nor empty. The default empty string
        // leaves the card with no image.
        if (tierBackgroundUrl.isNullOrEmpty().not()) {
            // With aspectRatio 1.3f, the height is the width divided by 1.3, so a card 390dp wide
            // gets an image 300dp tall. FillBounds stretches the image to fill that box.
            PmlImage.Url(
                tierBackgroundUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3f),
                contentScale = ContentScale.FillBounds,
            )
        }
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = R.string.LOYALTY_LANDING_V2_TIER_STATUS),
                color = Color.White,
                style = PmlTheme.typography.caption
            )
            Text(
                tierName,
                color = Color.White,
                style = PmlTheme.typography.title3
            )
            Spacer(modifier = Modifier.height(16.dp))
            // A null expiry becomes an empty string, so the format argument is still filled.
            Text(
                stringResource(id = R.string.LOYALTY_LANDING_V2_TO_MAINTAIN_BY, tierExpiryDesc.orEmpty()),
                color = Color.White,
                style = PmlTheme.typography.caption
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Preview
@Composable
fun Preview_LoyaltyTierBadge() {
    PmlTheme(true) {
    }
}
