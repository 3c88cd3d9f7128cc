/*
 * Defines both sides of the shop banner screen: the view shows or hides a captioned-image card and
 * opens deep links, while the presenter reacts to banner clicks.
 */
package com.mobile.pomelo.ui.screens.shop.banner

import com.braze.models.cards.CaptionedImageCard
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ShopBannerContract {
    interface View : BaseView {
        fun showBanner(card: CaptionedImageCard)
        fun hideBanner()
        fun openDeeplink(deeplink: String)
    }

    interface Presenter : BasePresenter<View> {
        fun onBannerClicked(card: CaptionedImageCard)
    }
}
