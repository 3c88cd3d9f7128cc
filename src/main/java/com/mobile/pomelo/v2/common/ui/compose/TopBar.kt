/*
 * Provides two top bars for screens: a deprecated Material TopAppBar whose title comes from a
 * string resource, and a hand-built row with a back button, a centered title and a balancing
 * spacer. Neither holds state. Back handling is passed in as a lambda, and the row version falls
 * back to the hosting Activity when no lambda is given.
 */
package com.mobile.pomelo.v2.common.ui.compose

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag

@Deprecated("Use PmlScaffold and add CartButton to action")
@Composable
fun PomeloShoppingBagTopAppBar(
    @StringRes titleId: Int,
    modifier: Modifier = Modifier,
    backImageVector: ImageVector = Icons.Filled.ArrowBack,
    onBackPressed: () -> Unit = {},
) {
    // Background and content colors are fixed to white and black. With the default onBackPressed,
    // the back button does nothing.
    TopAppBar(
        title = {
            Text(
                text = stringResource(titleId),
                style = PmlTheme.typography.subtitle1,
                textAlign = TextAlign.Start,
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onBackPressed() }) {
                Icon(imageVector = backImageVector, contentDescription = "Close")
            }
        },
        actions = {},
        backgroundColor = Color.White,
        contentColor = Color.Black
    )
}

@Composable
fun PomeloTopBar(title: String, topBarActionIcon: ImageVector? = null, onClickBack: (() -> Unit)? = null) {
    // The safe cast yields null when the composition's context is not an Activity, so the fallback
    // back action then does nothing.
    val activity = LocalContext.current as? Activity
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        // When a lambda is set, onClickBack?.invoke() returns Unit rather than null, so the elvis
        // branch runs only when onClickBack is null.
        IconButton(
            onClick = { onClickBack?.invoke() ?: activity?.onBackPressed() },
            modifier = Modifier.size(24.dp)
        ) {
            // A custom topBarActionIcon only changes the drawing. The click still performs the
            // same back handling.
            Icon(
                imageVector = topBarActionIcon ?: ImageVector.vectorResource(R.drawable.back_arrow),
                contentDescription = "Back"
            )
        }
        // A weight of 1f gives the title all the width left between the 24dp button and the
        // spacer.
        Text(
            text = title,
            modifier = Modifier.weight(1f).pomeloTestTag("screen title"),
            style = PmlTheme.typography.subtitle1,
            textAlign = TextAlign.Center,
        )
        // The spacer matches the 24dp button width, so the centered text sits at the true center
        // of the row.
        Spacer(modifier = Modifier.size(24.dp))
    }
}
