package com.mobile.pomelo.v2.nps.ui.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.nps.model.ScoreType
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Content shown inside PmlTheme: the complete screen for a low score.
internal val RateYourExperienceCompleteScreenLowScoreLambda: @Composable PmlThemeScope.() -> Unit = {
    RateYourExperienceCompleteScreen(
        ScoreType.LOW,
    )
}
