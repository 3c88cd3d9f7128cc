package com.mobile.pomelo.ui.screens.lookbook.shop

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

/**
 * Contract for [ShopTheLookFragment] and [ShopTheLookPresenter].
 */
interface ShopTheLookContract {

    /**
     * Implemented by the bottom sheet fragment, which the presenter drives through these
     * callbacks.
     */
    interface View : BaseView {

        fun showLoading(loading: Boolean)

        fun showProducts(products: List<Product>)

        fun showError()
    }

    interface Presenter : BasePresenter<View> {

        /**
         * Loads the products of the given feed and reports loading, products or error back to the
         * view.
         */
        fun refresh(feedID: String)
    }
}
