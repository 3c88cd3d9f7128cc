/*
 * Sets up the app theme. The PmlTheme composable picks light or dark colours and Latin or Thai
 * typography, provides them through composition locals, and runs content inside a PmlThemeScope.
 * The PmlTheme object reads those locals back, so outside a PmlTheme it gives the light colours
 * and Latin type. The scope holds the screen's snackbar host state and a coroutine scope tied to
 * the theme's composition. showSnackbar launches into that scope, and the host drawn at the bottom
 * shows the queued messages.
 */
package com.mobile.pomelo.uikit.theme

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.LocalSnackbarHostState
import com.mobile.pomelo.uikit.PmlSnackbarHost
import com.mobile.pomelo.uikit.PmlSnackbarHostState
import com.mobile.pomelo.uikit.rememberPmlSnackbarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/** The colours that PmlTheme.colors gives beside Material's. */
@Immutable
data class PmlColors(
    val surface: Color,
    val primaryText: Color,
    val vulcan: Color,
    val greenMain: Color,
)

/**
 * In both modes greenMain is Success. Only surface, primaryText and vulcan change.
 */
private val LightPmlColors = PmlColors(surface = Neutral, primaryText = Primary, vulcan = SecondaryDark, greenMain = Success)
private val DarkPmlColors = PmlColors(surface = Black, primaryText = Neutral, vulcan = SecondaryLight, greenMain = Success)

private val LightMaterialColors = lightColors(
    primary = Primary, primaryVariant = SecondaryDark, secondary = Accent, secondaryVariant = AccentLight,
    background = Neutral, surface = Neutral, error = Error,
    onPrimary = Neutral, onSecondary = Neutral, onBackground = Primary, onSurface = Primary, onError = Neutral,
)
private val DarkMaterialColors = darkColors(
    primary = Neutral, primaryVariant = SecondaryLight, secondary = Accent, secondaryVariant = AccentLight,
    background = Black, surface = Black, error = Error,
    onPrimary = Black, onSecondary = Neutral, onBackground = Neutral, onSurface = Neutral, onError = Neutral,
)

/**
 * These are static locals, so changing a provided value recomposes the whole subtree below it.
 * Their defaults are the light colours and the Latin set.
 */
private val LocalPmlTypography = staticCompositionLocalOf { pmlTypographyDefault }
private val LocalPmlColors = staticCompositionLocalOf { LightPmlColors }

/** Reads the current theme's styles and colours. */
object PmlTheme {
    /**
     * Reads the nearest provided value, so these styles follow whatever PmlTheme chose for the
     * device language.
     */
    val typography: PmlTypography
        @Composable get() = LocalPmlTypography.current
    val colors: PmlColors
        @Composable get() = LocalPmlColors.current
}

/**
 * What theme content runs in: the screen's snackbar host and a scope to show snackbars from
 * effect handlers.
 */
class PmlThemeScope(
    val snackbarHostState: PmlSnackbarHostState,
    val snackBarCoroutineScope: CoroutineScope,
) {
    /**
     * launch returns at once. SnackbarHostState shows one snackbar at a time, so later calls wait
     * in turn, and pending ones are cancelled when the theme leaves composition.
     */
    fun showSnackbar(message: String, duration: SnackbarDuration = SnackbarDuration.Short) {
        snackBarCoroutineScope.launch { snackbarHostState.showSnackbar(message, duration = duration) }
    }

    /** Shows the throwable's message, or the generic error text when it has none. */
    fun showSnackbar(context: Context?, throwable: Throwable) {
        // A null or blank message falls back to the generic text. If the context is also null, for
        // example with a message of "  ", nothing is shown.
        val message = throwable.message?.takeIf { it.isNotBlank() }
            ?: context?.getString(R.string.error_unknown)
            ?: return
        showSnackbar(message)
    }
}

/**
 * The app's Compose theme. [darkTheme] gives the dark palette (the older sign-in screens); the
 * Thai typography is used when the device language is Thai. A snackbar host sits at the bottom.
 */
@Composable
fun PmlTheme(darkTheme: Boolean = false, content: @Composable PmlThemeScope.() -> Unit) {
    // The host and coroutine scope are remembered, and the theme scope is keyed on both, so
    // content always gets the same scope object.
    val hostState = rememberPmlSnackbarState()
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(hostState, coroutineScope) { PmlThemeScope(hostState, coroutineScope) }
    // The locale is read on every recomposition and compared by language code only, so "th" and
    // "th-TH" both select the Thai sets.
    val isThai = Locale.getDefault().language == "th"
    MaterialTheme(
        colors = if (darkTheme) DarkMaterialColors else LightMaterialColors,
        typography = if (isThai) typographyTH else typography,
    ) {
        // Providing hostState here is what makes PmlSnackbarHost, and anything else that reads
        // LocalSnackbarHostState in this tree, use this screen's queue.
        CompositionLocalProvider(
            LocalPmlTypography provides if (isThai) pmlTypographyTH else pmlTypographyDefault,
            LocalPmlColors provides if (darkTheme) DarkPmlColors else LightPmlColors,
            LocalSnackbarHostState provides hostState,
        ) {
            // The host is placed after the content, so snackbars draw above it.
            Box(Modifier.fillMaxSize()) {
                scope.content()
                PmlSnackbarHost(Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp))
            }
        }
    }
}
