package com.mobile.pomelo.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FabPosition
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme

/** The up button of a top bar: its icon and, when set, what it does instead of back. */
data class NavigationUpData(
    val icon: ImageVector = Icons.Default.ArrowBack,
    val onUpAction: (() -> Unit)? = null,
)

/** A floating button: text (extended button) or icon, and where it sits. */
data class FloatingActionButtonData(
    val text: String? = null,
    val vector: ImageVector? = null,
    val floatingActionButtonPosition: FabPosition = FabPosition.End,
    val onClick: () -> Unit = {},
)

/** A modal bottom sheet: whether it shows, its content and what runs when it is hidden. */
data class BottomSheetData(
    val isShowBottomSheet: Boolean = false,
    val bottomSheetContent: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {},
    val onHideBottomSheet: () -> Unit = {},
)

/**
 * A loader over the whole screen that takes every tap; with [isShowLoadingText] it also says to
 * wait.
 */
@Composable
fun FullScreenLoader(isShowLoadingText: Boolean = false) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(remember { MutableInteractionSource() }, indication = null, onClick = {}),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = Color.White)
        if (isShowLoadingText) {
            Text(
                text = stringResource(R.string.migration_loading_description),
                modifier = Modifier.padding(top = 16.dp),
                color = Color.White,
                style = PmlTheme.typography.body2,
            )
        }
    }
}
