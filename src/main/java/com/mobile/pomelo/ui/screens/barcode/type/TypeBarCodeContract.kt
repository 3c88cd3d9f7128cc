/*
 * Pairs the manual SKU entry view with its presenter. The presenter resolves an SKU and drives the
 * view's loading, error and product callbacks.
 */
package com.mobile.pomelo.ui.screens.barcode.type

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface TypeBarCodeContract {

    interface View : BaseView {
        fun showProductDetailForId(idProduct: Int)

        /**
         * A null message makes the view use its generic error text.
         */
        fun showError(errorMessage: String? = null)

        fun showLoading()

        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {

        fun presentProductIdForSku(sku: String)
    }
}
