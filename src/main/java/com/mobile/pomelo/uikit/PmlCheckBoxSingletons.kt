/*
 * Wraps two fixed PmlCheckBox calls, one unchecked and one checked, as shared PmlThemeScope
 * composable lambdas. Both are created once, when the object is first used.
 */
package com.mobile.pomelo.uikit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object `ComposableSingletons$PmlCheckBoxKt` {
    internal val lambda_1: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        1449395114,
        false,
        @Composable fun PmlThemeScope.() {
            // Only the Boolean is passed, so any other PmlCheckBox parameters keep their defaults.
            // lambda_2 differs only by passing true.
            PmlCheckBox(false)
        }) as Function3<PmlThemeScope, Composer, Int, Unit>

    internal val lambda_2: Function3<PmlThemeScope, Composer, Int, Unit> = composableLambdaInstance(
        -980763918,
        false,
        @Composable fun PmlThemeScope.() {
            PmlCheckBox(true)
        }) as Function3<PmlThemeScope, Composer, Int, Unit>
}
