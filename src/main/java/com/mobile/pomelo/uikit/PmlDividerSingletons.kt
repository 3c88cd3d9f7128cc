/*
 * Keeps one shared PmlThemeScope composable lambda that draws PmlDivider. It is created once, on
 * first access to the object, and reused afterwards.
 */
package com.mobile.pomelo.uikit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object `ComposableSingletons$PmlDividerKt` {
    internal val lambda_1: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        1745978574,
        false,
        @Composable fun PmlThemeScope.() {
            // No arguments are passed, so PmlDivider runs entirely on its own defaults.
            PmlDivider()
        }) as Function3<PmlThemeScope, Composer, Int, Unit>
}
