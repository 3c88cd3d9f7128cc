/*
 * Renders the auth method picker screen in Compose previews at several device sizes and theme
 * settings. Each preview wraps NextAppUIAuthMethodPickerScreen in PmlTheme and passes a
 * default-constructed AuthMethodPickerViewState with an empty lambda. No state is shared between
 * previews, and only the preview annotation and the theme argument differ from one function to the
 * next.
 */
package com.mobile.pomelo.v2.auth.ui.picker.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewState

@Preview
@Composable
fun NextAppUIAuthMethodPickerScreenWithNumberPreview() {

    PmlTheme {
        // The empty lambda fills the screen's callback parameter, so any event it reports is
        // dropped in the preview.
        NextAppUIAuthMethodPickerScreen(AuthMethodPickerViewState(), {})
    }
}

@Preview(device = "id:Nexus 5")
@Composable
fun Nexus5NextAppUIAuthMethodPickerScreenPreview() {
    PmlTheme {
        NextAppUIAuthMethodPickerScreen(AuthMethodPickerViewState(), {})
    }
}

@Preview(device = "id:Nexus 7")
@Composable
fun Nexus7NextAppUIAuthMethodPickerScreenPreview() {
    PmlTheme {
        NextAppUIAuthMethodPickerScreen(AuthMethodPickerViewState(), {})
    }
}

/**
 * Only the height is fixed at 480 dp and the width stays at the default, so this checks the layout
 * on a short screen.
 */
@Preview(heightDp = 480)
@Composable
fun CustomSmallDeviceNextAppUIAuthMethodPickerScreenPreview() {
    PmlTheme {
        NextAppUIAuthMethodPickerScreen(AuthMethodPickerViewState(), {})
    }
}

@Preview(device = "id:Nexus 5")
@Composable
fun Nexus5NextAppUIAuthMethodPickerScreenPreviewError() {
    PmlTheme {
        NextAppUIAuthMethodPickerScreen(AuthMethodPickerViewState(), {})
    }
}

@Preview
@Composable
fun NextAppUIAuthMethodPickerScreenPreviewError() {
    PmlTheme {
        NextAppUIAuthMethodPickerScreen(AuthMethodPickerViewState(), {})
    }
}

@Preview
@Composable
fun NextAppUIAuthMethodPickerScreenPreviewSnackBar() {
    PmlTheme {
        NextAppUIAuthMethodPickerScreen(AuthMethodPickerViewState(), {})
    }
}

@Preview
@Composable
fun Preview_NextAppUI_AuthMethodPickerScreen_WithTermPrivacyPopup() {
    // Passes true as PmlTheme's first argument, where the earlier previews leave that argument at
    // its default.
    PmlTheme(true) {
        NextAppUIAuthMethodPickerScreen(AuthMethodPickerViewState(), {})
    }
}

@Preview
@Composable
fun Preview_NextAppUI_AuthMethodPickerScreen_WithSocialRetryLoginPopup() {
    PmlTheme(true) {
        NextAppUIAuthMethodPickerScreen(AuthMethodPickerViewState(), {})
    }
}
