/*
 * Renders a 16:9 category banner: a cropped image with rounded corners, loaded by URL with a 150
 * ms crossfade, a large white caption centered over it, and an outlined call-to-action button in
 * the bottom-end corner. The image and the button both pass the same url to onItemClick, so the
 * caller gets one destination whichever is tapped.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.transition.CrossfadeTransition
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent

@Composable
fun CategoryItemTopBanner(
    text: String = "", url: String, cta: String = "", onItemClick: (destination: String) -> Unit = {}
) {
    // Each child starts its own chain from this bare Modifier, so none of them inherits the Box's
    // padding or aspect ratio.
    val modifier = Modifier
    // The accent fill shows only in inspection mode, such as previews, to mark the image area; at
    // runtime the background stays transparent.
    val color = if (LocalInspectionMode.current) accent else Color.Transparent

    Box(modifier = modifier
        .padding(16.dp)
        .aspectRatio(16f / 9f)) {
        // Crop fills the 16:9 frame, and clip comes before background and clickable so the fill
        // and the click ripple stay inside the 8dp rounded corners.
        PmlImage.Url(url = url,
                     modifier = modifier
                         .aspectRatio(ratio = 16f / 9f)
                         .clip(RoundedCornerShape(8.dp))
                         .background(color = color)
                         .clickable { onItemClick(url) },
                     transition = CrossfadeTransition.Factory(150),
                     contentScale = ContentScale.Crop)

        Text(text = text,
             modifier = modifier
                 .padding(end = 8.dp)
                 .align(Alignment.Center),
             color = Color.White,
             overflow = TextOverflow.Ellipsis,
             fontSize = 34.sp,
             style = PmlTheme.typography.subtitle2)

        PmlButton.Outlined(onClick = { onItemClick(url) },
                           modifier = modifier
                               .padding(16.dp)
                               .align(Alignment.BottomEnd),
                           border = BorderStroke(width = 1.dp, color = Color.White),
                           backgroundColor = Color.Transparent) {
            // A blank cta, including the empty default or whitespace, falls back to the
            // upper-cased loyalty_shop_now resource; any other cta is shown as given.
            Text(text = cta.takeUnless { it.isBlank() } ?: stringResource(id = R.string.loyalty_shop_now).uppercase(),
                 color = Color.White,
                 style = PmlTheme.typography.button)
        }
    }
}

/**
 * Both previews render only the theme wrapper with no banner inside.
 */
@Preview
@Composable
fun Preview_CategoryItemWithBanner() = PmlTheme { }

@Preview
@Composable
fun Preview_CategoryItemWithTopTierBanner() = PmlTheme { }
