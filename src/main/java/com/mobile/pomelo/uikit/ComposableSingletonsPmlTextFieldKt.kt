/*
 * Holds one shared composable wrapper for each PmlTextField content block, so each block is
 * wrapped once and reused across compositions instead of being rebuilt. Each field passes an
 * integer key, false for the tracked flag and a block's shared instance to
 * composableLambdaInstance. It then casts the result to the function shape its caller invokes:
 * most fields take a PmlThemeScope receiver, lambda_5 takes a BoxScope receiver, and lambda_10
 * takes no receiver. Field numbers don't follow block class numbers.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * As an object, every field is initialised once, on first access, and the same wrapper is then
 * handed to every caller.
 */
internal object ComposableSingletonsPmlTextFieldKt {
    /**
     * -----------------------------------------------
     * PmlTextField Composable Singletons
     */
    internal val lambda_1: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1417603302, false, PmlTextFieldLambda1.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>

    /**
     * lambda_2 through lambda_9 wrap PmlTextFieldLambda10 through PmlTextFieldLambda17 in order,
     * so lambda_n pairs with block n plus 8; for example, lambda_5 wraps PmlTextFieldLambda13.
     */
    internal val lambda_2: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            652739100, false, PmlTextFieldLambda10.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_3: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1442099815, false, PmlTextFieldLambda11.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_4: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -608833758, false, PmlTextFieldLambda12.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    /**
     * This wrapper alone is typed with a BoxScope receiver, so it fits only where box content is
     * expected; the cast fixes just the static type, so the wrapped block has to take a BoxScope
     * as well.
     */
    internal val lambda_5: Function3<BoxScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1577925577, false, PmlTextFieldLambda13.instance
        ) as Function3<BoxScope, Composer, Int, Unit>
    internal val lambda_6: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            911281646, false, PmlTextFieldLambda14.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_7: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1123553995, false, PmlTextFieldLambda15.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_8: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1427383145, false, PmlTextFieldLambda16.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_9: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1015182676, false, PmlTextFieldLambda17.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    /**
     * This wrapper has no receiver and takes only the Composer and change flags; from here to
     * lambda_17 the wrappers pair with PmlTextFieldLambda2 through PmlTextFieldLambda9.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            857726513, false, PmlTextFieldLambda2.instance
        ) as Function2<Composer, Int, Unit>
    internal val lambda_11: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1831537393, false, PmlTextFieldLambda3.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_12: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1955151950, false, PmlTextFieldLambda4.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_13: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1483987796, false, PmlTextFieldLambda5.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_14: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1057397909, false, PmlTextFieldLambda6.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_15: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            466525069, false, PmlTextFieldLambda7.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    internal val lambda_16: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1981855635, false, PmlTextFieldLambda8.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
    /**
     * Each field uses its own key, which the runtime uses to tell these groups apart, so changing
     * or reusing a key changes how they are identified.
     */
    internal val lambda_17: Function3<PmlThemeScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1896750784, false, PmlTextFieldLambda9.instance
        ) as Function3<PmlThemeScope, Composer, Int, Unit>
}
