package com.mobile.pomelo.v2.profile.ui.accountdelete.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * Draws [AccountDeleteScreen] with its default arguments inside a [PmlThemeScope].
 */
@Suppress("ClassName")
internal object ComposableSingletons {

    /**
     * Called with no arguments, so every parameter of AccountDeleteScreen, including
     * dispatchAction, takes its default value.
     */
    internal val lambdaInstance: @Composable (PmlThemeScope.() -> Unit) = {

        AccountDeleteScreen()
    }
}
