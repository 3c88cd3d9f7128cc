/*
 * Renders a full-width search bar with rounded ends: a search icon, then a hint text, then a scan
 * icon. Tapping the hint runs onSearchBarClick and tapping the scan icon runs onBarCodeClick,
 * while the search icon takes no taps. Both callbacks default to no-ops, so the preview builds the
 * bar from a hint alone.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark
import com.mobile.pomelo.uikit.theme.secondaryLight

@Composable
fun PmlSearchBar(
    hintText: String,
    onSearchBarClick: () -> Unit = { },
    onBarCodeClick: () -> Unit = { },
) {
    // The clip comes before the background, so the fill is cut to the 32dp rounded shape instead
    // of painting square corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(size = 32.dp))
            .background(color = secondaryLight)

    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            val searchIcon: ImageVector = ImageVector.vectorResource(id = R.drawable.icon_search)
            Image(
                imageVector = searchIcon,
                contentDescription = "Magnifying Glass Icon",
                modifier = Modifier.padding(8.dp)
            )
            // weight(1f) gives the hint all the width the two icons leave, which pins the icons to
            // the edges. The text wraps to at most five lines and centres itself, while the Top
            // row alignment keeps the icons at the top as the text grows.
            Text(
                text = hintText,
                color = secondaryDark,
                maxLines = 5,
                style = PmlTheme.typography.body2,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        onSearchBarClick()
                    },
            )
            val barcodeIcon: ImageVector =
                ImageVector.vectorResource(id = R.drawable.icon_scan)
            Image(
                imageVector = barcodeIcon,
                contentDescription = "Magnifying Glass Icon",
                modifier = Modifier
                    .padding(8.dp)
                    .clickable {
                        onBarCodeClick()
                    }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PmlSearchBarPreview() {
    PmlTheme { PmlSearchBar("I'm a search bar") }
}
