package com.mobile.pomelo.ui.screens.returns.ninjadropoffs

import com.mobile.pomelo.domain.model.ninja.NinjaDropOff
import com.mobile.pomelo.ui.base.BasePresenter

/** The courier's drop-off points where a return parcel can be handed in. */
interface NinjaDropOffsContract {
    interface View {
        fun showDropOffs(dropOffs: List<NinjaDropOff>)
        fun showLoading(show: Boolean)
        fun showError(message: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadDropOffs(url: String)
    }
}
