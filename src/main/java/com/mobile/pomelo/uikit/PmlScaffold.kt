package com.mobile.pomelo.uikit

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * A scaffold layout.
 * @param title is [String] - it's the title for the top app bar
 * @param isLoading is [Boolean] - when is true, the full screen loader is drawn
 * @param isLoadingBlockBack is [Boolean]
 * @param topBarActions is [RowScope] - Slot to place at the ending position in the top app bar.
 * @param navigationUpData is [NavigationUpData]
 * @param floatingActionButtonData is [FloatingActionButtonData]
 * @param bottomSheetData is [BottomSheetData]
 * @param topBarElevation is [Dp]
 * @param hideTopBar is [Boolean] - when is true, hide top app bar
 * @param footer is [ColumnScope] - Slot to place at the footer.
 * @param content is [PaddingValues]
 */
@Composable
fun PmlScaffold(
    title: String,
    isLoading: Boolean = false,
    isLoadingBlockBack: Boolean = false,
    topBarActions: (@Composable RowScope.() -> Unit)? = {},
    navigationUpData: NavigationUpData? = null,
    floatingActionButtonData: FloatingActionButtonData? = null,
    bottomSheetData: BottomSheetData = BottomSheetData(),
    topBarElevation: Dp = AppBarDefaults.TopAppBarElevation,
    hideTopBar: Boolean = false,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) = PmlScaffold(
    title = {
        Text(
            text = title,
            style = PmlTheme.typography.subtitle1,
            textAlign = TextAlign.Start,
        )
    },
    isLoading = isLoading,
    isLoadingBlockBack = isLoadingBlockBack,
    topBarActions = topBarActions,
    navigationUpData = navigationUpData,
    floatingActionButtonData = floatingActionButtonData,
    bottomSheetData = bottomSheetData,
    topBarElevation = topBarElevation,
    hideTopBar = hideTopBar,
    footer = footer,
    content = content
)

/**
 * A scaffold layout.
 * @param title is [Composable] - it's the title for the top app bar
 * @param isLoading is [Boolean] - when is true, the full screen loader is drawn
 * @param isLoadingBlockBack is [Boolean]
 * @param topBarActions is [RowScope] - Slot to place at the ending position in the top app bar.
 * @param navigationUpData is [NavigationUpData]
 * @param floatingActionButtonData is [FloatingActionButtonData]
 * @param bottomSheetData is [BottomSheetData]
 * @param topBarElevation is [Dp]
 * @param hideTopBar is [Boolean] - when is true, hide top app bar
 * @param showBlockingContent is [Boolean] - when is true, block all contents
 * @param topAppBarContent is [Composable]
 * @param fullBlockingContent is [Composable]
 * @param footer is [ColumnScope] - Slot to place at the footer.
 * @param content is [PaddingValues]
 */
@Composable
fun PmlScaffold(
    title: @Composable () -> Unit,
    isLoading: Boolean = false,
    isLoadingBlockBack: Boolean = false,
    topBarActions: (@Composable RowScope.() -> Unit)? = {},
    navigationUpData: NavigationUpData? = null,
    floatingActionButtonData: FloatingActionButtonData? = null,
    bottomSheetData: BottomSheetData = BottomSheetData(),
    topBarElevation: Dp = AppBarDefaults.TopAppBarElevation,
    hideTopBar: Boolean = false,
    showBlockingContent: Boolean = false,
    topAppBarContent: (@Composable () -> Unit)? = null,
    fullBlockingContent: (@Composable () -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // Previews have no Activity, and a context that is not an Activity also yields null, so the
    // back arrow then does nothing.
    val currentActivity =
        if (LocalInspectionMode.current) {
            null
        } else {
            LocalContext.current as? Activity
        }
    // System bar insets are applied once here, so the sheet, snackbar, loader and blocking overlay
    // all stay clear of the system bars. The Scaffold below adds only horizontal safe-drawing
    // insets.
    Box(
        Modifier.windowInsetsPadding(
            WindowInsets.systemBars
        )
            .fillMaxSize()
    ) {

        val contentModifier = Modifier.fillMaxSize()

        // BottomSheetLayout
        @OptIn(ExperimentalMaterialApi::class)
        val modalBottomSheetState =
            rememberModalBottomSheetState(
                initialValue = if (bottomSheetData.isShowBottomSheet) {
                    // The state is remembered, so this initial value is read only when the state
                    // is first created. Later changes to isShowBottomSheet do not move the sheet
                    // by themselves.
                    ModalBottomSheetValue.Expanded
                } else {
                    ModalBottomSheetValue.Hidden
                },
                confirmValueChange = { modalValue ->
                    if (modalValue == ModalBottomSheetValue.Hidden) {
                        // Any move toward Hidden, such as a swipe or a scrim tap, notifies the
                        // caller. The lambda always returns true, so no change is ever vetoed.
                        bottomSheetData.onHideBottomSheet()
                    }
                    true
                },
                skipHalfExpanded = false
            )
        // Only the top corners are rounded because the sheet rises from the bottom edge.
        val shape = RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        )
        @OptIn(ExperimentalMaterialApi::class)
        ModalBottomSheetLayout(
            sheetContent = bottomSheetData.bottomSheetContent,
            modifier = contentModifier,
            sheetState = modalBottomSheetState,
            sheetShape = shape,
            content = {
                // Scaffold
                Scaffold(
                    contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal),
                    topBar = {
                        if (!hideTopBar) {
                            // A custom bar replaces the whole TopAppBar, so title, actions,
                            // navigation icon and elevation are all ignored.
                            if (topAppBarContent != null) {
                                topAppBarContent()
                            } else {
                                TopAppBar(
                                    title = title,
                                    navigationIcon = navigationUpData?.let {
                                        {
                                            // navigationUpData only decides whether the arrow is
                                            // shown. A click goes through the Activity's back
                                            // dispatch, so back handlers registered by the screen
                                            // still run.
                                            IconButton(onClick = { currentActivity?.onBackPressed() }) {
                                                Icon(
                                                    imageVector = Icons.Default.ArrowBack,
                                                    contentDescription = null
                                                )
                                            }
                                        }
                                    },
                                    actions = topBarActions ?: {},
                                    elevation = topBarElevation
                                )
                            }
                        }
                    },
                    floatingActionButtonPosition = floatingActionButtonData?.floatingActionButtonPosition
                        ?: FabPosition.End,
                    content = { paddingValues ->
                        Column {
                            // weight(1f) gives the content all height left over after the footer,
                            // so the footer stays at the bottom. The button is aligned in this
                            // box, so it sits above the footer.
                            Box(modifier = Modifier.weight(1f)) {
                                // paddingValues include the top bar height and the horizontal
                                // insets, and content must apply them itself.
                                content(paddingValues)
                                PmlFloatingButton(floatingActionButtonData)
                            }
                            footer?.invoke(this)
                        }
                    }
                )
            }
        )
        // SnackBar
        val bottomSheetSnackbarHostState = LocalBottomSheetSnackbarHostState.current
        // This is drawn after the sheet layout so snackbars appear over an open sheet. It is
        // skipped when no bottom-sheet host is provided.
        if (bottomSheetSnackbarHostState != null) {
            // The bottom-sheet host is exposed as LocalSnackbarHostState for the host drawn
            // inside.
            CompositionLocalProvider(
                LocalSnackbarHostState provides bottomSheetSnackbarHostState,
            ) {
                PmlSnackbarHost(
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                )
            }
        }

        // Loading
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Inside this block isLoading is false only during the fade-out. The loading text
            // therefore disappears as soon as loading ends and is never shown while the loader
            // fades.
            if (!LocalInspectionMode.current) {
                // The empty handler swallows system back while loading and isLoadingBlockBack is
                // true.
                BackHandler(enabled = isLoadingBlockBack && isLoading) {}
            }
            FullScreenLoader(
                isShowLoadingText = isLoadingBlockBack && isLoading
            )
        }

        // Fullscreen Content
        AnimatedVisibility(
            visible = showBlockingContent,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Rechecking showBlockingContent removes the overlay at once when it turns false, so
            // its fade-out shows nothing. The overlay is never drawn in previews.
            if (fullBlockingContent != null && showBlockingContent && !LocalInspectionMode.current) {

                // The empty handler swallows system back while the overlay is up and
                // isLoadingBlockBack is true. The loader has its own handler for loading.
                BackHandler(enabled = isLoadingBlockBack && showBlockingContent) {}

                // The clickable with no indication takes every tap, so nothing under the overlay
                // can be touched.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.9f))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                ) {
                    fullBlockingContent()
                }
            }
        }
    }
}

/**
 * Floating action button aligned inside the scaffold content box.
 * @param data is [FloatingActionButtonData]
 */
@Composable
internal fun BoxScope.PmlFloatingButton(
    data: FloatingActionButtonData? = null
) {
    if (data != null) {
        val text = data.text
        val vector = data.vector
        when {
            // Text takes precedence over the icon. Blank text with an icon falls through to the
            // round button, and no text and no icon draws nothing.
            !text.isNullOrBlank() -> {

                ExtendedFloatingActionButton(
                    text = {
                        Text(text = text)
                    },
                    onClick = data.onClick,
                    modifier = Modifier
                        .align(
                            when (data.floatingActionButtonPosition) {
                                // Only End maps to the bottom-end corner, and every other position
                                // is centred.
                                FabPosition.End -> {
                                    Alignment.BottomEnd
                                }
                                else -> {
                                    Alignment.BottomCenter
                                }
                            }
                        )
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    icon = vector?.let { {
                        Icon(
                            imageVector = vector,
                            contentDescription = null
                        )
                    } },
                    backgroundColor = MaterialTheme.colors.background,
                    contentColor = MaterialTheme.colors.primary
                )
            }
            // Reached only when the text is null or blank.
            vector != null -> {
                FloatingActionButton(
                    onClick = data.onClick,
                    modifier = Modifier
                        .align(
                            when (data.floatingActionButtonPosition) {
                                FabPosition.End -> {
                                    Alignment.BottomEnd
                                }
                                else -> {
                                    Alignment.BottomCenter
                                }
                            }
                        )
                        .padding(all = 16.dp),
                    backgroundColor = MaterialTheme.colors.primary
                ) {
                    Icon(
                        imageVector = vector,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
