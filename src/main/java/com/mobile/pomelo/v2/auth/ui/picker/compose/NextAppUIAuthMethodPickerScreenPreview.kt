package com.mobile.pomelo.v2.auth.ui.picker.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview
@Composable
fun NextAppUIAuthMethodPickerScreenWithNumberPreview() {

    PmlTheme {
        AuthMethodPickerScreenContent(
            showPhoneNumberLogin = true
        )
    }
}

@Preview(device = "id:Nexus 5")
@Composable
fun Nexus5NextAppUIAuthMethodPickerScreenPreview() {
    PmlTheme {
        AuthMethodPickerScreenContent()
    }
}

@Preview(device = "id:Nexus 7")
@Composable
fun Nexus7NextAppUIAuthMethodPickerScreenPreview() {
    PmlTheme {
        AuthMethodPickerScreenContent()
    }
}

/**
 * Only the height is fixed, at 480 dp, so the picker's fit on short screens can be checked while
 * the width stays at the preview default.
 */
@Preview(heightDp = 480)
@Composable
fun CustomSmallDeviceNextAppUIAuthMethodPickerScreenPreview() {
    PmlTheme {
        AuthMethodPickerScreenContent()
    }
}

@Preview(device = "id:Nexus 5")
@Composable
fun Nexus5NextAppUIAuthMethodPickerScreenPreviewError() {
    PmlTheme {
        AuthMethodPickerScreenContent()
    }
}

@Preview
@Composable
fun NextAppUIAuthMethodPickerScreenPreviewError() {
    PmlTheme {
        AuthMethodPickerScreenContent()
    }
}

@Preview
@Composable
fun NextAppUIAuthMethodPickerScreenPreviewSnackBar() {
    PmlTheme {
        // A new SnackbarHostState holds no queued message, so no snackbar appears unless one is
        // shown on it.
        AuthMethodPickerScreenContent(
            hostState = SnackbarHostState()
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_AuthMethodPickerScreen_WithTermPrivacyPopup() {
    // This renders the picker with PmlTheme's dark palette.
    PmlTheme(true) {
        AuthMethodPickerScreenContent()
    }
}

@Preview
@Composable
fun Preview_NextAppUI_AuthMethodPickerScreen_WithSocialRetryLoginPopup() {
    PmlTheme(true) {
        AuthMethodPickerScreenContent()
    }
}
