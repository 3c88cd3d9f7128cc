package com.mobile.pomelo.uikit

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** The snackbar queue of a screen (PmlTheme provides one; a bottom sheet may provide its own). */
typealias PmlSnackbarHostState = SnackbarHostState

@Composable
fun rememberPmlSnackbarState(): PmlSnackbarHostState = remember { SnackbarHostState() }

/** The host that PmlSnackbarHost draws. */
val LocalSnackbarHostState = compositionLocalOf { SnackbarHostState() }

/** A bottom sheet's own host; when set, PmlScaffold draws its snackbars above the sheet. */
val LocalBottomSheetSnackbarHostState = compositionLocalOf<PmlSnackbarHostState?> { null }

@Composable
fun PmlSnackbarHost(modifier: Modifier = Modifier) {
    SnackbarHost(hostState = LocalSnackbarHostState.current, modifier = modifier)
}
