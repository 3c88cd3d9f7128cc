/*
 * Pairs the gallery view's callbacks with a presenter that loads a gallery by slug and reports
 * loading, the gallery or an error message.
 */
package com.mobile.pomelo.ui.screens.campaign.ugc

import com.mobile.pomelo.domain.model.ugc.UgcGallery
import com.mobile.pomelo.ui.base.BasePresenter

/** The UGC video gallery campaign page. */
interface UgcGalleryContract {
    interface View {
        fun showGallery(ugcGallery: UgcGallery)
        fun showLoading(show: Boolean)
        fun showError(message: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadGallery(slug: String)
    }
}
