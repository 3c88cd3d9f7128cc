/*
 * Lays out a scaffold body as a composable function object that takes PaddingValues. Inside the
 * system-bar insets, a full-size column gives a content region all the height the optional footer
 * leaves free. The content, a floating button and a snackbar host are stacked in that region, and
 * the footer renders below it.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds the footer, content and button data given at construction and reads them again on each
 * invocation.
 */
internal class PmlScaffoldInnerLayout(
    private val footer: (@Composable (ColumnScope.() -> Unit))?,
    private val content: @Composable (PaddingValues) -> Unit,
    private val floatingActionButtonData: FloatingActionButtonData,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Apply the safe area padding to the whole scaffold layout
        Box(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars)
                .fillMaxSize()
        ) {
            // Because of weight(1f), the footer is measured first and the content region fills
            // whatever height remains, which keeps the footer pinned at the bottom.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                // Content region
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // The content is drawn first, so the button and snackbar host sit on top of
                    // it. The snackbar gets 16dp of bottom padding only when there is no footer;
                    // with a footer it sits flush above it.
                    content(paddingValues)

                    // Floating action button drawn above content
                    PmlFloatingButton(floatingActionButtonData)

                    // Snackbar host at the bottom above footer (if present)
                    PmlSnackbarHost(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = if (footer == null) 16.dp else 0.dp)
                    )
                }

                // Optional sticky footer
                footer?.invoke(this)
            }
        }
    }
}
