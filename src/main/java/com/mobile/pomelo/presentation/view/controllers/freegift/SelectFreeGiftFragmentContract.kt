/*
 * Pairs the selection screen's presenter and view. The presenter is asked for the gift list and
 * told which gift was chosen. The view shows the list, loading, errors and a gift's detail.
 */
package com.mobile.pomelo.presentation.view.controllers.freegift

import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface SelectFreeGiftFragmentContract {
    interface Presenter : BasePresenter<View> {

        fun getListFreeGift()

        fun selectedFreeGift(item: FreeGiftDataModel.FreeGift)
    }

    interface View : BaseView {

        fun showLoading(loading: Boolean)

        fun initListFreeGift(listItem: List<FreeGiftDataModel.FreeGift>)

        fun showError(msg: String)

        fun showFreeGiftDetail(item: FreeGiftDataModel.FreeGift)
    }
}
