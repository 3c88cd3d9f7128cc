/*
 * Draws horizontal progress bars in Compose by splitting a Row into two weighted Boxes: a filled
 * segment whose weight is progress divided by 100 and a remainder whose weight is one minus that.
 * The three bar composables differ in height, corner shapes and colors, and the default one can
 * show a full error-colored bar in place of progress. A segment is emitted only when its weight is
 * positive, because Compose's weight modifier rejects zero or negative values. The preview
 * functions render sample values inside PmlTheme.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.Error
import com.mobile.pomelo.uikit.theme.Neutral
import com.mobile.pomelo.uikit.theme.Pink
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.SecondaryLight
import com.mobile.pomelo.uikit.theme.SecondaryLight2
import com.mobile.pomelo.uikit.theme.Success

/**
 * Renders an 8dp bar with a 10dp rounded outline, filling from the start edge. If progress is
 * above 100, the remainder weight goes negative and is skipped, so the fill alone spans the whole
 * row; for example, 130 gives a fill weight of 1.3 and no remainder.
 */
@Composable
fun PmlProgressLoyaltyTier(
    progress: Int,
    modifier: Modifier = Modifier,
    progressColor: Color = Pink,
    progressBackgroundColor: Color = Color.White
) {
    // The caller's modifier comes first in the chain, so its width settings decide how wide the
    // bar is. The border, clip and height are then applied on top of it.
    Row(
        modifier = modifier
            .border(1.dp, SecondaryLight, RoundedCornerShape(10.dp))
            .clip (RoundedCornerShape (10.dp))
            .height(8.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        // Dividing by 100f keeps the result fractional: 40 gives 0.4, whereas integer division
        // would give 0.
        val progressWeight = progress / 100f

        if (progressWeight > 0) Box (
            modifier = Modifier
                .fillMaxHeight()
                .weight(progressWeight)
                .clip(RoundedCornerShape (10.dp))
                .background(progressColor)
        )
        // For example, 40 leaves 0.6. At 100 this is 0, the Box is skipped, and the fill takes the
        // full width. The outer end of the bar is rounded by the Row's own clip.
        val progressLessWeight = 1 - progressWeight
        if (progressLessWeight > 0) Box (
            modifier = Modifier
                .fillMaxHeight()
                .weight(progressLessWeight)
                .background(progressBackgroundColor)
                .clip(RoundedCornerShape (topEnd = 10.dp, bottomEnd = 10.dp))
        )
    }
}

/**
 * The default modifier cuts the corners by 2dp. A caller-supplied modifier replaces that default
 * entirely.
 */
@Composable
fun PmlProgressLoyaltyProgress(
    progress: Int,
    modifier: Modifier = Modifier.clip(CutCornerShape(2.dp)),
    progressColor: Color = Color.Black,
    progressBackgroundColor: Color = SecondaryLight2
) {
    Box(modifier = modifier,
        contentAlignment = Alignment.TopStart) {
        // The same modifier is applied to both the outer Box and this Row, so anything the caller
        // passes takes effect at both levels. The Row then adds a fixed 16dp height.
        Row(
            modifier = modifier.height (16.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            val progressWeight = progress / 100f
            // Rounding only the end corners by 15dp gives the fill a rounded leading edge against
            // the background.
            if (progressWeight > 0) Box (
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(progressWeight)
                    .clip(RoundedCornerShape(topEnd = 15.dp, bottomEnd = 15.dp))
                    .background(progressColor)
            )

            val progressLessWeight = 1 - progressWeight
            if (progressLessWeight > 0) Box (
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(progressLessWeight)
                    .background(progressBackgroundColor)
            )
        }
    }

}

/**
 * Shows a success-colored fill over a half-transparent neutral track, or a solid error bar when
 * error is true.
 */
@Composable
fun PmlProgressDefault(
    progress: Int,
    error: Boolean = false,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier,
        contentAlignment = Alignment.TopStart) {
        // The Row fills the width of the Box and clips both ends to 4dp corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip (RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start
        ) {
            // In error mode, one Error Box of weight 1 covers the whole row. return@Row exits the
            // Row's content before the progress segments are built, so progress is ignored.
            if (error) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(Error)
                )
                return@Row
            }

            // For example, 25 gives a Success fill of weight 0.25 and a remainder of weight 0.75.
            val progressWeight = progress / 100f
            val progressLessWeight = 1 - progressWeight
            if (progressWeight > 0) Box (
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(progressWeight)
                    .background(Success)
            )
            if (progressLessWeight > 0) Box (
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(progressLessWeight)
                    .background(Neutral.copy(alpha = 0.5f))
            )
        }
    }
}

/**
 * These previews show the default bar at 0, 25, 50, 75 and 100, plus the error state.
 */
@Preview(group = "ProgressBar", name = "0")
@Composable
fun Preview_PmlProgressBar0() {
    PmlTheme {
        PmlProgressDefault(progress = 0)
    }
}

@Preview(group = "ProgressBar", name = "25")
@Composable
fun Preview_PmlProgressBar25() {
    PmlTheme {
        PmlProgressDefault(progress = 25)
    }
}

@Preview(group = "ProgressBar", name = "50")
@Composable
fun Preview_PmlProgressBar50() {
    PmlTheme {
        PmlProgressDefault(progress = 50)
    }
}

@Preview(group = "ProgressBar", name = "75")
@Composable
fun Preview_PmlProgressBar75() {
    PmlTheme {
        PmlProgressDefault(progress = 75)
    }
}

@Preview(group = "ProgressBar", name = "100")
@Composable
fun Preview_PmlProgressBar100() {
    PmlTheme {
        PmlProgressDefault(progress = 100)
    }
}

@Preview(group = "ProgressBar", name = "100 - Error")
@Composable
fun Preview_PmlProgressBar100Error() {
    PmlTheme {
        PmlProgressDefault(progress = 100, error = true)
    }
}

/**
 * These previews show the tier bar at half, empty and full.
 */
@Preview(group = "ProgressBarLoyalty", name = "50")
@Composable
fun Preview_PmlProgressLoyalTier() {
    PmlTheme {
        PmlProgressLoyaltyTier(progress = 50)
    }
}

@Preview(group = "ProgressBarLoyalty", name = "0")
@Composable
fun Preview_PmlProgressLoyalTier_0() {
    PmlTheme {
        PmlProgressLoyaltyTier(progress = 0)
    }
}

@Preview(group = "ProgressBarLoyalty", name = "100")
@Composable
fun Preview_PmlProgressLoyalTier100() {
    PmlTheme {
        PmlProgressLoyaltyTier(progress = 100)
    }
}

/**
 * This preview shows the loyalty progress bar at half.
 */
@Preview(group = "ProgressBarLoyalty", name = "50")
@Composable
fun Preview_PmlProgressLoyaltyProgress() {
    PmlTheme {
        PmlProgressLoyaltyProgress(progress = 50)
    }
}
