/*
 * Shows a screen that renders a supplied HTML string, with a white top bar holding the given title
 * and a back arrow that calls onBackPressed. The body is a WebView with JavaScript turned on. Its
 * state is built from the HTML and kept across recompositions. In layout preview the body is left
 * empty. A preview function draws the screen with placeholder text inside the app theme.
 */
package com.mobile.pomelo.v2.profile.ui.faqdetail.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
@SuppressLint("SetJavaScriptEnabled")
fun ProfileFaqDetailScreen(
    title: String,
    html: String,
    onBackPressed: () -> Unit = {}
) {
    // Wraps the HTML string as the content the WebView loads; it is built before the preview
    // check, so it exists in both modes.
    val webViewState = rememberWebViewStateWithHTMLData(html)
    // True only under layout inspection, such as the IDE preview; the body uses it to skip the
    // WebView.
    val isPreview = LocalInspectionMode.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = title,
                        style = PmlTheme.typography.subtitle1,
                        textAlign = TextAlign.Start
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = { onBackPressed() },
                        content = {
                            Icon(
                                imageVector = Icons.Default.ArrowBack,
                                contentDescription = ""
                            )
                        }
                    )
                },
                actions = {},
                backgroundColor = Color.White,
                contentColor = Color.Black
            )
        },
        content = {
            // The WebView cannot be rendered in the layout preview
            if (!isPreview) {
                // padding(it) applies the Scaffold's inner padding so the page starts below the
                // top bar; onCreated turns JavaScript on when the view is created.
                WebView(
                    state = webViewState,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    onCreated = { webView ->
                        webView.settings.javaScriptEnabled = true
                    },
                )
            }
        }
    )
}

/**
 * Because inspection mode skips the WebView, this preview shows only the top bar with the
 * placeholder title.
 */
@Composable
@Preview
fun ProfileFaqDetailScreenPreview() {
    PmlTheme {
        ProfileFaqDetailScreen(
            html = "preview html",
            title = "preview",
            onBackPressed = {},
        )
    }
}
