/*
 * Builds the content of a bottom sheet that explains where a card's security code is printed. The
 * sheet shows a title, a centred description and a divider, then one row for brands with a
 * three-digit code and, optionally, one row for a brand with a four-digit code. Two boolean flags
 * passed into CVVInfoContentScreen decide whether the JCB icon appears in the first row and
 * whether the second row is shown at all. The three previews render the flag combinations inside
 * PmlTheme.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBottomSheet
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryLight

/**
 * With the defaults, the sheet shows the Visa, Mastercard and UnionPay icons without JCB, and it
 * also shows the Amex four-digit row.
 */
@Composable
fun CVVInfoContentScreen(
    showJcbCard: Boolean = false,
    showCVV4Digits: Boolean = true,
) {
    PmlBottomSheet(
        title = stringResource(id = R.string.SECURITY_CODE_TITLE),
    ) {
        // The two 16dp spacers keep the description away from the sheet title above it and from
        // the divider below it.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.SECURITY_CODE_DESCRIPTION),
            textAlign = TextAlign.Center,
            style = PmlTheme.typography.body2
        )
        Spacer(modifier = Modifier.height(16.dp))

        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = secondaryLight,
            thickness = 1.dp,
        )
        // The flag is always passed explicitly here, so the row's own default of true never
        // applies when the row is used from this screen.
        CCV3DigitsCardRow(showJcbCard)

        if (showCVV4Digits) {
            CCV4DigitsCardRow()
        }
    }
}

/**
 * The card illustration sits on the left, and a column on the right holds the brand icons stacked
 * above the three-digit hint text.
 */
@Composable
fun CCV3DigitsCardRow(showJcb: Boolean = true) {
    // The 16dp top padding separates this row from the divider drawn just before it.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = R.drawable.cvv_card_3_digits), contentDescription = "temp card" )

        // weight(1f) gives the column only the width left over after the image, so long hint text
        // wraps instead of pushing the image out of the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ){
                Image(painter = painterResource(id = R.drawable.icon_visa), contentDescription = "visa" )
                // Every icon after the first gets a 10dp start padding, which keeps the gaps
                // between icons even.
                Image(modifier = Modifier.padding(start = 10.dp), painter = painterResource(id = R.drawable.icon_mastercard), contentDescription = "mastercard" )
                Image(modifier = Modifier.padding(start = 10.dp), painter = painterResource(id = R.drawable.icon_union_pay), contentDescription = "union pay" )
                // JCB is added as the last icon only when requested; otherwise the row shows three
                // icons.
                if (showJcb) {
                    Image(modifier = Modifier.padding(start = 10.dp), painter = painterResource(id = R.drawable.icon_jcb), contentDescription = "jcb" )
                }
            }
            Text(
                text = stringResource(id = R.string.hint_message_cvv_3_digits),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                style = PmlTheme.typography.body2
            )
        }
    }
}

@Composable
fun CCV4DigitsCardRow() {
    // This row has no top padding, so it sits directly under the three-digit hint text.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = R.drawable.cvv_card_3_digits), contentDescription = "temp card" )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ){
                // Only the Amex icon is listed for the four-digit code.
                Image(painter = painterResource(id = R.drawable.icon_amex), contentDescription = "amex" )
            }
            Text(
                text = stringResource(id = R.string.hint_message_cvv_4_digits),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                style = PmlTheme.typography.body2
            )
        }
    }
}

/**
 * Each preview wraps the sheet in PmlTheme so that it renders with the app theme.
 */
@Composable
@Preview(showBackground = false)
fun PreviewCVVInfoContentScreenShow4Digits() {
    PmlTheme {
        CVVInfoContentScreen(
            showJcbCard = false,
            showCVV4Digits = true
        )
    }
}

@Composable
@Preview(showBackground = false)
fun PreviewCVVInfoContentScreenShowJcbCard() {
    PmlTheme {
        CVVInfoContentScreen(
            showJcbCard = true,
            showCVV4Digits = true
        )
    }
}

/**
 * This preview shows JCB in the three-digit row and hides the four-digit row entirely.
 */
@Composable
@Preview(showBackground = false)
fun PreviewCVVInfoContentScreenShowOnly3Digits() {
    PmlTheme {
        CVVInfoContentScreen(
            showJcbCard = true,
            showCVV4Digits = false
        )
    }
}
