/*
 * Renders the screen shown after a rating is submitted: a scaffold with a title, a close icon and
 * a footer button, around a column with a heart image, a fixed thank-you heading and a message
 * picked by score type. Navigation stays with the caller, since the footer button only forwards
 * its click to onCloseClicked.
 */
package com.mobile.pomelo.v2.nps.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.extension.capitalizeWords
import com.mobile.pomelo.kmm.nps.model.ScoreType
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * scoreType only decides which body message appears; onCloseClicked defaults to a no-op, so a
 * caller that omits it gets a footer button that does nothing.
 */
@Composable
fun RateYourExperienceCompleteScreen(
    scoreType: ScoreType,
    onCloseClicked: () -> Unit = {},
) {
    PmlScaffold(
        title = stringResource(R.string.title_order_feedback_leave_feedback).capitalizeWords(),
        navigationUpData = NavigationUpData(icon = Icons.Filled.Close),
        footer = {
            PmlButton(
                onClick = { onCloseClicked() },
                text = stringResource(R.string.Close),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            Image(imageVector = ImageVector.vectorResource(R.drawable.wishlist_heart), contentDescription = "heart icon")
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.nps_page_thank_you_for_your_feedback),
                style = PmlTheme.typography.title3,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(
                    when (scoreType) {
                        ScoreType.LOW -> R.string.thank_you_message_for_rating_zero_to_five
                        ScoreType.MEDIUM -> R.string.thank_you_message_for_rating_six_to_seven
                        ScoreType.HIGH -> R.string.thank_you_message_for_rating_eight_to_ten
                    }
                ),
                style = PmlTheme.typography.body2,
            )
        }
    }
}

@Preview
@Composable
fun RateYourExperienceCompleteScreenPreview() {
    PmlTheme {
        // Passing HIGH makes the preview show the message from the HIGH branch.
        RateYourExperienceCompleteScreen(ScoreType.HIGH)
    }
}
