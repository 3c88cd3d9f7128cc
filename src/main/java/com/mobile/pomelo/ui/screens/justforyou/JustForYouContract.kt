/*
 * Pairs the screen's view callbacks with a presenter whose single request, getProducts, drives the
 * loading, products and error states.
 */
package com.mobile.pomelo.ui.screens.justforyou

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface JustForYouContract {
    interface View : BaseView {
        fun showLoading(loading: Boolean)
        fun showProducts(products: List<Product>)
        fun showError()
    }

    interface Presenter : BasePresenter<View> {
        fun getProducts()
    }
}
