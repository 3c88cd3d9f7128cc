/*
 * Renders a PromptPay QR payment screen entirely from a QRPromptPayState snapshot and reports
 * every user interaction as a QRPromptPayAction through dispatch, without changing anything
 * locally. The scaffold's close icon, the bottom sheet, the body and the two dialogs all read the
 * same state, so whatever holds that state decides what appears. isLoading chooses between a
 * shimmer skeleton and the real QR content. The success and expired dialogs are checked separately
 * from that choice and sit on top of either. The preview functions pass faked states through the
 * same entry point with a no-op dispatch.
 */
package com.mobile.pomelo.v2.promptpay.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.mobile.pomelo.kmm.promptpay.presentation.QRPromptPayAction
import com.mobile.pomelo.kmm.promptpay.presentation.QRPromptPayState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.BottomSheetData
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlShimmer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.promptpay.compose.bottomsheet.HowToScanQRCodeBottomSheet

/**
 * Stateless entry point: callers must supply a new state to change anything shown, because no
 * click handler here updates what is displayed.
 */
@Composable
fun QRPromptPayScreen(
    state: QRPromptPayState,
    dispatch: (QRPromptPayAction) -> Unit,
) {
    // The close icon only dispatches Close, so leaving the screen is up to whoever handles the
    // action.
    PmlScaffold(title = stringResource(id = R.string.QR_PROMPTPAY),
        navigationUpData = NavigationUpData(
            icon = Icons.Default.Close,
            onUpAction = { dispatch(QRPromptPayAction.Close) }
        ),
        bottomSheetData = BottomSheetData(
            state.bottomSheetState != null,
            bottomSheetContent = {
                when (state.bottomSheetState) {
                    // Only HowToScanQR has content; any other non-null bottomSheetState still
                    // shows the sheet, because visibility is the non-null check above, but draws
                    // nothing inside it.
                    QRPromptPayState.BottomSheetState.HowToScanQR -> {
                        // Contact-us is forwarded as an action and the sheet does not hide itself
                        // here; it closes only when the state holder clears bottomSheetState.
                        HowToScanQRCodeBottomSheet(clickContactUs = { dispatch(QRPromptPayAction.ClickContactUs) })
                    }

                    else -> {}
                }
            },
            onHideBottomSheet = { dispatch(QRPromptPayAction.HideBottomSheet) }
        )
    ) {
        // A Box, so the dialogs composed after the body layer over it instead of stacking below
        // it.
        Box(modifier = Modifier.fillMaxSize()) {

            if (state.isLoading) {
                // This is only reached when isLoading is true, so the shimmer always receives
                // loading = true.
                PmlShimmer(loading = state.isLoading) {
                    // Placeholder
                    Column(modifier = Modifier.fillMaxSize()) {
                        // Uses the same 1.5 aspect ratio as the QR image, so at a 360dp width both
                        // the placeholder and the image are 240dp tall.
                        Box(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f))

                        // These gaps repeat the 12dp, divider, 16dp spacing of the loaded layout.
                        Spacer(modifier = Modifier.height(12.dp))
                        PmlDivider()
                        Spacer(modifier = Modifier.height(16.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Box(modifier = Modifier.height(16.dp).width(100.dp))
                            // The weighted spacer takes the leftover width and pushes the two
                            // 100dp bars to opposite edges, like the label and value of the Total
                            // row.
                            Spacer(Modifier.weight(1f))
                            Box(modifier = Modifier.height(16.dp).width(100.dp))
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // These bars are 12dp tall, against 16dp in the row above.
                            Box(modifier = Modifier.height(12.dp).width(100.dp))
                            Spacer(Modifier.weight(1f))
                            Box(modifier = Modifier.height(12.dp).width(100.dp))
                        }
                    }
                }
            } else {
                // The 16dp horizontal padding applies only to the loaded content; the placeholder
                // column has none.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The QR code is loaded from state.qrLink as a URL image, not drawn on the
                    // device.
                    PmlImage.Url(url = state.qrLink, modifier = Modifier.aspectRatio(1.5f))
                    Spacer(modifier = Modifier.height(12.dp))

                    // Only dispatches ClickHowToScan; the sheet appears after the state sets
                    // bottomSheetState to HowToScanQR.
                    PmlButton.Text(
                        text = stringResource(id = R.string.QR_PROMPTPAY_HOWTO_SCAN),
                        onClick = {
                            dispatch(QRPromptPayAction.ClickHowToScan)
                        }
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    PmlDivider()
                    Spacer(modifier = Modifier.height(16.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text("Total", style = PmlTheme.typography.caption)
                        // The weighted spacer fills the width between label and value, placing
                        // state.total at the end of the row.
                        Spacer(Modifier.weight(1f))
                        Text(state.total, style = PmlTheme.typography.caption)
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.QR_PROMPTPAY_TIME_REMAINING),
                            style = PmlTheme.typography.subtitle1
                        )

                        Spacer(Modifier.weight(1f))

                        // A null TTL shows as an empty string, so the row still lays out with only
                        // its label.
                        Text(
                            text = state.chargeTTLFormatted ?: "",
                            style = PmlTheme.typography.subtitle1
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    PmlDivider() //border

                    Spacer(modifier = Modifier.height(16.dp))
                    // Saving the QR image is not done here; the button just dispatches the action.
                    PmlButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { dispatch(QRPromptPayAction.ClickSaveQRToCameraRoll) },
                    ) { Text(text = stringResource(id = R.string.QR_PROMPTPAY_SAVE_TO_CAMERA_ROLL)) }

                    Spacer(modifier = Modifier.height(16.dp))
                    // Cancel sends ClickCancelQRScreen, a separate action from the Close icon in
                    // the top bar.
                    PmlButton.Outlined(
                        onClick = { dispatch(QRPromptPayAction.ClickCancelQRScreen) },
                        text = stringResource(id = R.string.btn_cancel),
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
            // Not inside the isLoading branch, so the success dialog can appear over the shimmer
            // as well as over the content.
            if (state.showSuccessDialog) {
                // The two false flags turn off dismissal by back press and by outside click, and
                // onDismissRequest is empty, so the dialog stays until showSuccessDialog turns
                // false.
                Dialog(
                    properties = DialogProperties(false, false), onDismissRequest = {}
                ) {
                    // Padding is applied after the fixed size, so the card content area is 248 by
                    // 160 minus 32, which is 128dp.
                    Card(
                        modifier = Modifier
                            .size(width = 280.dp, height = 160.dp)
                            .padding(16.dp),
                        elevation = 2.dp
                    ) {
                        Column(
                            Modifier
                                .fillMaxSize()
                                .padding(24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A null contentDescription leaves the icon unlabeled for
                            // accessibility services; the text below carries the message.
                            Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null)
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = stringResource(id = R.string.QR_PROMPTPAY_PAYMENT_COMPLETED),
                                style = PmlTheme.typography.subtitle1
                            )
                        }
                    }
                }
            }
            // Also undismissable by back press or outside click, so Retry is its only control; if
            // both flags are true, this dialog is composed after the success dialog.
            if (state.showExpiredDialog) {
                AlertDialog(
                    properties = DialogProperties(false, false),
                    onDismissRequest = {},
                    buttons = {
                        PmlButton(
                            onClick = { dispatch(QRPromptPayAction.QRCodeExpiredRetryClicked) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                        ) { Text(text = stringResource(id = R.string.QR_PROMPTPAY_RETRY)) }
                    },
                    title = {
                        Icon(imageVector = Icons.Default.Warning, contentDescription = null)
                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = stringResource(id = R.string.QR_PROMPTPAY_CODE_EXPIRED),
                            style = PmlTheme.typography.subtitle1
                        )
                    },
                    text = {
                        Text(
                            text = stringResource(id = R.string.QR_PROMPTPAY_CODE_EXPIRED_DESC),
                            style = PmlTheme.typography.body1
                        )
                    }
                )
            }
        }
    }
}

/**
 * The default faked state with a no-op dispatch, so buttons in the preview do nothing.
 */
@Composable
@Preview
fun Preview_QRPromptPayScreen() {
    PmlTheme {
        QRPromptPayScreen(provideQRPromptPayFaker(), {})
    }
}

@Composable
@Preview
fun Preview_QRPromptPayScreenLoading() {
    PmlTheme {
        // The lambda's copy call returns the faked state with isLoading set to true, so the
        // preview shows the shimmer skeleton.
        QRPromptPayScreen(provideQRPromptPayFaker { copy(isLoading = true) }, {})
    }
}

@Composable
@Preview
fun PReview_QRPromptPayScreenSuccess() {
    PmlTheme {
        // Sets showSuccessDialog to true to preview the completed-payment dialog over the loaded
        // content.
        QRPromptPayScreen(provideQRPromptPayFaker { copy(showSuccessDialog = true) }, {})
    }
}

@Composable
@Preview
fun PReview_QRPromptPayScreenExpired() {
    PmlTheme {
        // Sets showExpiredDialog to true to preview the expired-code dialog and its Retry button.
        QRPromptPayScreen(provideQRPromptPayFaker { copy(showExpiredDialog = true) }, {})
    }
}
