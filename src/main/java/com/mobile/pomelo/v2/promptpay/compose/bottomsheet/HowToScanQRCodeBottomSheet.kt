/*
 * Renders a bottom sheet that explains how to pay with a QR code, showing a centred title, then
 * body text, then a full-width contact button. The sheet keeps no state of its own, and a tap on
 * the button only calls the caller's clickContactUs callback.
 */
package com.mobile.pomelo.v2.promptpay.compose.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlBottomSheet
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.VerticalSpacer
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
internal fun HowToScanQRCodeBottomSheet(
    clickContactUs: () -> Unit
) {
    PmlBottomSheet {
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.HOW_TO_PAY_WITH_QR),
                style = PmlTheme.typography.title3
            )
            // Spaces the title from the body; the button gets no spacer, because its own 16.dp
            // vertical padding sets the gap above and below it.
            VerticalSpacer(16f, Modifier)
            Text(
                text = stringResource(id = R.string.HOW_TO_PAY_WITH_QR_BODY),
                style = PmlTheme.typography.body2
            )

            // The lambda calls clickContactUs when the button is clicked.
            PmlButton(
                onClick = { clickContactUs() },
                text = stringResource(id = R.string.CONTACT_US),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            )
        }
    }
}
