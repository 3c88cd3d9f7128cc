/*
 * Shows the loading screen for a migration as a scrollable column with a looping Lottie animation,
 * a title and a description. The animation resource is picked by whether the Material colour
 * palette is light or dark. Back presses and the exit dialog share `dialogState`: a back press
 * sets it to true, Stay sets it to false, and Leave hands control to `onClickLeaveMigration`.
 */
package com.mobile.pomelo.v2.auth.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlAlertDialog
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * The default `dialogState` is remembered inside this composable, so only a caller that passes its
 * own state can watch or reset the dialog.
 */
@Composable
fun MigrationLoading(
    dialogState: MutableState<Boolean> = remember { mutableStateOf(false) },
    onClickLeaveMigration: () -> Unit
) {
    // The composition loads asynchronously, and when the palette's light flag changes the other
    // raw resource is requested.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            resId = if (MaterialTheme.colors.isLight) R.raw.migration_loadscreen_light else R.raw.migration_loadscreen_dark
        )
    )

    // Back press asks for confirmation before leaving the migration
    if (!LocalInspectionMode.current) {
        // This is skipped in inspection mode, as in Compose previews, where back dispatch is not
        // available.
        BackHandler {
            dialogState.value = true
        }
    }

    // The vertical scroll keeps the text reachable when the screen is short or the font scale is
    // large.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(67.dp))
        // The animation loops for as long as this screen stays composed.
        LottieAnimation(
            composition,
            iterations = LottieConstants.IterateForever
        )
        Spacer(modifier = Modifier.size(32.dp))
        Text(
            text = stringResource(R.string.migration_loading_title),
            textAlign = TextAlign.Center,
            style = PmlTheme.typography.title3
        )
        Spacer(modifier = Modifier.size(32.dp))
        Text(
            text = stringResource(R.string.migration_loading_description),
            textAlign = TextAlign.Center,
            style = PmlTheme.typography.body2
        )
    }

    // Reading the value here subscribes this composable to the state, so the back handler and the
    // Stay button recompose it to show or hide the dialog.
    val showDialog = dialogState.value
    if (showDialog) {
        // Leave calls only `onClickLeaveMigration` and leaves `dialogState` true, so the dialog
        // stays up until the caller navigates away or resets the state.
        PmlAlertDialog(
            title = stringResource(R.string.migration_exit_title),
            description = stringResource(R.string.migration_exit_description),
            confirmText = stringResource(R.string.leave),
            dismissText = stringResource(R.string.stay),
            onConfirmClick = onClickLeaveMigration,
            onDismissClick = {
                dialogState.value = false
            }
        )
    }
}
