/*
 * Keeps one shared PmlThemeScope composable lambda that shows PmlErrorTryAgain. It is built once,
 * when the object is first accessed, and the same instance is returned afterwards.
 */
package com.mobile.pomelo.uikit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object `ComposableSingletons$PmlErrorTryAgainKt` {
    internal val lambda_1: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        -631141864,
        false,
        @Composable fun PmlThemeScope.() {
            // Called with no arguments, so any parameters PmlErrorTryAgain declares keep their
            // default values.
            PmlErrorTryAgain()
        }) as Function3<PmlThemeScope, Composer, Int, Unit>
}
