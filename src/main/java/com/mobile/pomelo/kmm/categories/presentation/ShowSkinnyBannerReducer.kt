/*
 * Builds the skinny banner view state from SkinnyBannerContent field by field and puts it on the
 * category state; textColor and backgroundColor go into the hex colour fields.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.kmm.data.model.SkinnyBannerContent
import com.mobile.pomelo.kmm.data.viewstate.SkinnyBannerViewState

internal class ShowSkinnyBannerReducer(
    private val content: SkinnyBannerContent,
) : (CategoryViewState) -> CategoryViewState {

    override fun invoke(state: CategoryViewState): CategoryViewState {
        // No countdown text is set here; SkinnyBannerCountDownTimer builds the same fields plus
        // the formatted remaining time on each tick.
        return state.copy(
            skinnyBannerViewState = SkinnyBannerViewState(
                visible = content.isVisible,
                title = content.title,
                textColorHex = content.textColor,
                backgroundColorHex = content.backgroundColor,
                deeplinkUrl = content.deeplinkUrl,
                idFeed = content.idFeed,
            ),
        )
    }
}
