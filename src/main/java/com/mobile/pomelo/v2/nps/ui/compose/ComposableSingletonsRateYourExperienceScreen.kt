/*
 * Wraps three versions of the rating screen content as composable lambdas: the default state, the
 * list scrolled to its third item, and a filled score with text. Each is stored in a field of one
 * object, so it is built once and reused by reference. Each field is cast to a function taking the
 * theme scope receiver, the Composer and an Int.
 */
package com.mobile.pomelo.v2.nps.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import kotlin.jvm.functions.Function3

// Holds the composable lambdas for the screen, each created once under its fixed key.
object ComposableSingletonsRateYourExperienceScreen {
    /**
     * The false argument creates the instance without tracking, and the wrapped content captures
     * no values.
     */
    @Suppress("UNCHECKED_CAST")
    internal val rateYourExperienceDefaultPreview: Function3<PmlThemeScope, Composer, Int, Unit>
        = composableLambdaInstance(-2114929024, false, RateYourExperienceScreenDefaultLambda) as Function3<PmlThemeScope, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val rateYourExperienceScrolledPreview: Function3<PmlThemeScope, Composer, Int, Unit>
        = composableLambdaInstance(1218396148, false, RateYourExperienceScreenScrolledLambda) as Function3<PmlThemeScope, Composer, Int, Unit>

    /**
     * Wraps the variant whose view state already holds score 5 and a text.
     */
    @Suppress("UNCHECKED_CAST")
    internal val rateYourExperienceFilledPreview: Function3<PmlThemeScope, Composer, Int, Unit>
        = composableLambdaInstance(1637532314, false, RateYourExperienceScreenFilledLambda) as Function3<PmlThemeScope, Composer, Int, Unit>
}
