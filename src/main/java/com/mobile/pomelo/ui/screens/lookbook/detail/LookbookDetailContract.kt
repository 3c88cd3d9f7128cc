/*
 * Defines the contract between the lookbook detail view and its presenter. The presenter loads and
 * pages content and handles taps, while the view shows items, loading states, errors and
 * navigation targets.
 */
package com.mobile.pomelo.ui.screens.lookbook.detail

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface LookbookDetailContract {

    interface View : BaseView {
        /**
         * append follows LookbookDetailAdapter.update, where true extends the list and false
         * replaces it.
         */
        fun showItems(content: List<LookBookContentItem>, append: Boolean)
        fun showError(errorMessage: String?)
        fun showInitialLoading(show: Boolean)
        fun showPaginationLoading(loading: Boolean)
        fun showShopTheLook(products: MutableList<Product>)
        fun showInfluencerPage()
        fun openExternalLink(link: String)
        fun showLookBook(lookBookModel: LookBookModel)
    }

    interface Presenter : BasePresenter<View> {
        fun loadMore()
        fun refresh(categoryId: Int, lang: String)
        fun onShopTheLookClicked(content: LookBookModel.Content)
        fun onSignUpNowClicked()
    }
}
