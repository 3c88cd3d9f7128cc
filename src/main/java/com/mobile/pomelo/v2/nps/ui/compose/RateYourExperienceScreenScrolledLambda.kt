package com.mobile.pomelo.v2.nps.ui.compose

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.nps.presentation.RateYourExperienceViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Content shown inside PmlTheme: the screen scrolled to the third item.
internal val RateYourExperienceScreenScrolledLambda: @Composable PmlThemeScope.() -> Unit = {
    RateYourExperienceScreen(
        RateYourExperienceViewState(),
        rememberLazyListState(
                    initialFirstVisibleItemIndex = 2
                ),
    )
}
