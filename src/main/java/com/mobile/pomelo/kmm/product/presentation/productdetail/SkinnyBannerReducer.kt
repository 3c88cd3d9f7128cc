/*
 * Builds the banner view state straight from the fetched content, copying visibility, title,
 * colours, deeplink and feed id.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState

internal class SkinnyBannerReducer(
    private val content: SkinnyBannerContent
) : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        // No countDownTimeFormatted is passed here, unlike SkinnyBannerTickReducer, so that field
        // takes the SkinnyBannerViewState default.
        return state.copy(
            skinnyBannerViewState = SkinnyBannerViewState(
                visible = content.isVisible,
                title = content.title,
                textColorHex = content.textColor,
                backgroundColorHex = content.backgroundColor,
                deeplinkUrl = content.deeplinkUrl,
                idFeed = content.idFeed
            )
        )
    }
}
