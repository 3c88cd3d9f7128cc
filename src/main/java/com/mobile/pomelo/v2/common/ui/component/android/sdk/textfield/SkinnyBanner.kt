/*
 * Renders a full-width, 40dp promotional banner from a SkinnyBannerViewState, along with a preview
 * that uses sample data. The banner is drawn only when the state is non-null and reports itself
 * visible. Its colors come from hex strings in the state, and the title and an optional countdown
 * sit centered in one row. A tap hands the deeplink URL and feed id to the caller.
 */
package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview
@Composable
fun Preview_SkinnyBanner() {
    PmlTheme {
        Column {
            // The countdown is non-empty here, so the preview shows both texts with the spacer
            // between them.
            val sampleData =
                SkinnyBannerViewState(
                    title = "Timeeee is ticking away",
                    backgroundColorHex = "#3BD2A1",
                    textColorHex = "#000000",
                    countDownTimeFormatted = "10:00:00",
                )
            SkinnyBanner(sampleData)
        }
    }
}

/**
 * onClick defaults to a no-op, so callers that ignore taps can omit it.
 */
@Suppress("MagicNumber")
@Composable
fun SkinnyBanner(
    state: SkinnyBannerViewState?,
    onClick: (Pair<String, Int>) -> Unit = { _ -> Unit },
) {
    // A null state, or isVisible() returning false, renders nothing. The == true check also
    // smart-casts state to non-null inside the block.
    if (state?.isVisible() == true) {
        // parseColor throws IllegalArgumentException on a malformed hex string, so a bad color
        // value fails composition.
        val backgroundColor = Color(parseColor(state.backgroundColorHex))
        Box(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(backgroundColor)
                .clickable { onClick(Pair(state.deeplinkUrl, state.idFeed)) },
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier =
                    Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                val textColor = Color(parseColor(state.textColorHex))
                Text(
                    text = state.title,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = PmlTheme.typography.subtitle2,
                )
                // When the countdown is null or empty, both the spacer and the countdown text are
                // skipped, so the title stays centered alone.
                if (!state.countDownTimeFormatted.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = state.countDownTimeFormatted,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = PmlTheme.typography.subtitle2,
                    )
                }
            }
        }
    }
}
