package com.mobile.pomelo.v2.nps.ui.compose

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Content shown inside PmlTheme: the screen with a score and a text already filled in.
internal val RateYourExperienceScreenFilledLambda: @Composable PmlThemeScope.() -> Unit = {
    RateYourExperienceScreen(
        RateYourExperienceViewState(
                    5,
                    "Customer Service"
                ),
        rememberLazyListState(),
    )
}
