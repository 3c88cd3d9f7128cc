package com.mobile.pomelo.v2.nps.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import kotlin.jvm.functions.Function3

// Holds the composable lambda for the complete screen, created once under its fixed key.
object ComposableSingletonsRateYourExperienceCompleteScreen {
    /**
     * The cast is unchecked because a composable lambda is invoked with its receiver, the Composer
     * and an Int of change flags.
     */
    @Suppress("UNCHECKED_CAST")
    internal val rateYourExperienceCompleteLowScorePreview: Function3<PmlThemeScope, Composer, Int, Unit>
        = composableLambdaInstance(-190593504, false, RateYourExperienceCompleteScreenLowScoreLambda) as Function3<PmlThemeScope, Composer, Int, Unit>
}
