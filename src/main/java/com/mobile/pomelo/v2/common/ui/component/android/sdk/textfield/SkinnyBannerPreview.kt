package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

object SkinnyBannerPreview {
    /**
     * Fixed sample values, with an empty CTA text, used only for previewing the banner.
     */
    val instance: @Composable PmlThemeScope.() -> Unit = {
        SkinnyBanner(
            viewState = SkinnyBannerViewState(
                rendered = true,
                skinnyText = "Sample skinny banner",
                textColor = "#FFFFFF",
                backgroundColor = "#303F9F",
                ctaText = "",
                ctaFormat = 1,
                timerDuration = "02:40:44"
            )
        )
    }
}
