/*
 * Rebuilds the banner view state for one countdown tick, copying the same content fields as
 * SkinnyBannerReducer and adding the remaining time formatted as hours, minutes and seconds.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class SkinnyBannerTickReducer(
    private val content: SkinnyBannerContent,
    private val millisUntilFinished: Long
) : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        // Hours are not wrapped at 24, while minutes and seconds are taken mod 60; for example,
        // 90,061,000 ms gives 25 hours, 1501 min % 60 = 1 and 90061 s % 60 = 1, shown as 25:01:01.
        return state.copy(
            skinnyBannerViewState = SkinnyBannerViewState(
                visible = content.isVisible,
                title = content.title,
                textColorHex = content.textColor,
                backgroundColorHex = content.backgroundColor,
                deeplinkUrl = content.deeplinkUrl,
                idFeed = content.idFeed,
                countDownTimeFormatted = String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
            )
        )
    }
}
