/*
 * Shows a locked-account notice built on PmlScaffold, with a close icon in the top bar and a
 * scrollable, centred message in which one given phrase is styled bold. The caller provides the
 * title, the full message, the phrase to bold and an optional close callback. The preview
 * functions render the screen with sample email, phone and retry-time messages.
 */
package com.mobile.pomelo.v2.auth.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * Common screen for user locked due to wrong OTP code
 */
@Composable
fun NextAppUIUserLockedScreen(
    title: String,
    lockedMessage: String,
    textToHighlight: String,
    onCloseClick: (() -> Unit)? = null
) {
    // The close icon runs onCloseClick through a safe call, so when the callback is left at its
    // default of null, tapping the icon does nothing.
    PmlScaffold(
        title = title,
        navigationUpData = NavigationUpData(
            icon = Icons.Filled.Close,
            onUpAction = { onCloseClick?.invoke() }
        )
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 32 dp gap separates the top of the scrolling Column from the message. The
            // Column scrolls vertically, so a long message still fits on short screens.
            Spacer(Modifier.size(32.dp))
            // The whole message is drawn in centred black body2 text. The single
            // PmlLinkTextItemState asks for textToHighlight to be given a bold SpanStyle. How that
            // phrase is found inside fullText is left to PmlLinkText.
            PmlLinkText(
                fullText = lockedMessage,
                style = PmlTheme.typography.body2.copy(
                    color = Color.Black,
                    textAlign = TextAlign.Center
                ),
                items = listOf(
                    PmlLinkTextItemState(
                        text = textToHighlight,
                        style = SpanStyle(fontWeight = FontWeight.Bold)
                    )
                )
            )
        }
    }
}

/**
 * Each preview wraps the screen in PmlTheme(false) and omits onCloseClick, so the close icon is
 * inert in previews.
 */
@Composable
@Preview
fun Preview_NextAppUI_UserEmailLockedScreen() {
    PmlTheme(false) {
        NextAppUIUserLockedScreen(
            title = "Locked",
            lockedMessage = "Your account is locked.\nContact your administrator on help@support.example",
            textToHighlight = "help@support.example",
        )
    }
}

@Composable
@Preview
fun Preview_NextAppUI_UserPhoneLockedScreen() {
    PmlTheme(false) {
        NextAppUIUserLockedScreen(
            title = "Locked",
            lockedMessage = "Your account is locked.\nContact your administrator on +44 7700 900123",
            textToHighlight = "+44 7700 900123",
        )
    }
}

@Composable
@Preview
fun Preview_NextAppUI_UserResetPasswordLockedScreen() {
    PmlTheme(false) {
        NextAppUIUserLockedScreen(
            title = "Locked",
            lockedMessage = "Your account has been locked due to too many failed attempts.\nPlease try again in 10 minutes",
            textToHighlight = "some text",
        )
    }
}

@Composable
@Preview
fun Preview_NextAppUI_UserResetPasswordLockedScreenSnackBar() {
    PmlTheme(false) {
        // This preview places the whole locked screen inside an outer PmlScaffold with an empty
        // title, so two scaffolds render one inside the other.
        PmlScaffold(title = "") {
            NextAppUIUserLockedScreen(
                title = "Locked",
                lockedMessage = "Your account has been locked due to too many failed attempts.\nPlease try again in 10 minutes",
                textToHighlight = "some text",
            )


        }
    }
}
