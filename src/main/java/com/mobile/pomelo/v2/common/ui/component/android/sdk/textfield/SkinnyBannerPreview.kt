/*
 * Holds a themed preview lambda that renders SkinnyBanner with a visible sample state, with colors
 * as hex strings and a preformatted countdown.
 */
package com.mobile.pomelo.v2.common.ui.component.android.sdk.textfield

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

object SkinnyBannerPreview {
    /**
     * Fixed sample values, used only for previewing the banner.
     */
    val instance: @Composable PmlThemeScope.() -> Unit = {
        SkinnyBanner(
            state = SkinnyBannerViewState(
                visible = true,
                title = "Sample skinny banner",
                textColorHex = "#FFFFFF",
                backgroundColorHex = "#303F9F",
                countDownTimeFormatted = "02:40:44"
            )
        )
    }
}
