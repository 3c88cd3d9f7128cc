/*
 * Handles each emitted skinny banner. A visible banner with a valid TTL gets a new countdown
 * timer. Otherwise any running timer is cancelled and the banner state is set or cleared.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import kotlinx.coroutines.flow.FlowCollector

class SkinnyBannerFlowCollector(val viewModel: ProductDetailViewModel) :
    FlowCollector<SkinnyBannerContent> {
    override suspend fun emit(value: SkinnyBannerContent) {
        if (value.isVisible && value.isSkinnyBannerTTLValid()) {
            // Time left is activeToDate minus server time, with 0 used when server time is
            // missing; for example 5000 minus 2000 gives 3000. A missing activeToDate becomes 0.
            val timeLeft = value.activeToDate?.let { activeToDate ->
                activeToDate.time - (value.serverTimeDate?.time ?: 0L)
            }
            // The previous timer is cancelled before it is replaced, so it does not keep ticking.
            viewModel.skinnyBannerTimer?.cancel()
            viewModel.skinnyBannerTimer = SkinnyBannerCountDownTimer(viewModel, value, timeLeft ?: 0L).apply {
                start()
            }
        } else {
            viewModel.skinnyBannerTimer?.cancel()
            if (value.isVisible) {
                viewModel.setState(SkinnyBannerReducer(value))
            } else {
                viewModel.setState(ClearSkinnyBannerReducer)
            }
        }
    }
}
