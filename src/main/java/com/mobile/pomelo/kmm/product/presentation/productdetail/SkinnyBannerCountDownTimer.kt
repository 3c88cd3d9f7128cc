/*
 * Runs the skinny banner countdown on an Android CountDownTimer that ticks once a second; each
 * tick writes the remaining time into state, and finishing removes the banner.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import android.os.CountDownTimer
import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent

class SkinnyBannerCountDownTimer(
    val viewModel: ProductDetailViewModel,
    val content: SkinnyBannerContent,
    endDate: Long
) : CountDownTimer(
    endDate, 1000L
) {
    override fun onFinish() {
        // The view model's timer is null until one has been set.
        viewModel.skinnyBannerTimer?.cancel()
        viewModel.setState(ClearSkinnyBannerReducer)
    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.setState(
            SkinnyBannerTickReducer(
                content = content,
                millisUntilFinished = millisUntilFinished
            )
        )
    }
}
