package com.mobile.pomelo.v2.newAuth.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold

/**
 * The sign-in screens' scaffold: a titled top bar with an up/close icon, a loading overlay, the
 * form as content and the screen's main button at the bottom. The screens name the title, the
 * loading flag, the icon, its click and the bottom slot in several ways; each name below is one
 * of those, and the first one given is used.
 */
@Composable
fun NewAuthScaffold(
    title: String? = null,
    toolbarTitle: String? = null,
    isLoading: Boolean = false,
    loading: Boolean = false,
    onShowProgressLoading: Boolean = false,
    navigationIcon: ImageVector? = null,
    iconEnd: ImageVector? = null,
    closeIcon: ImageVector? = null,
    iconClose: ImageVector? = null,
    icon: ImageVector? = null,
    titleIcon: ImageVector? = null,
    onBackPressed: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onClickBack: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    onBackArrowClick: (() -> Unit)? = null,
    bottomBar: (@Composable ColumnScope.() -> Unit)? = null,
    button: (@Composable ColumnScope.() -> Unit)? = null,
    buttonSlot: (@Composable ColumnScope.() -> Unit)? = null,
    primaryButton: (@Composable ColumnScope.() -> Unit)? = null,
    footerView: (@Composable ColumnScope.() -> Unit)? = null,
    onNextButton: (@Composable ColumnScope.() -> Unit)? = null,
    primaryContent: (@Composable ColumnScope.() -> Unit)? = null,
    navActionContent: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit = {},
) {
    val upIcon = navigationIcon ?: iconEnd ?: closeIcon ?: iconClose ?: icon ?: titleIcon
    val onUp = onBackPressed ?: onBackClick ?: onClickBack ?: onCloseClick ?: onBackArrowClick
    PmlScaffold(
        title = title ?: toolbarTitle.orEmpty(),
        isLoading = isLoading || loading || onShowProgressLoading,
        navigationUpData = if (upIcon != null || onUp != null) NavigationUpData(upIcon ?: Icons.Default.ArrowBack, onUp) else null,
        footer = bottomBar ?: button ?: buttonSlot ?: primaryButton ?: footerView ?: onNextButton ?: primaryContent ?: navActionContent,
        content = content,
    )
}
