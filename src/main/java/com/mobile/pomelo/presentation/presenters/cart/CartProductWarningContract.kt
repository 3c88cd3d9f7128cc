/*
 * Sets the view calls for the cart's product warning (sold out, unavailable, over the limit with
 * its maximum, or hidden) and the presenter's single getData entry point.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CartProductWarningContract {
    interface View : BaseView {
        fun showProductSoldOutMessage()
        fun showProductUnavailableMessage()
        fun showProductLimitExceededMessage(maxItems: Int)
        fun hideProductWarningMessage()
    }

    interface Presenter : BasePresenter<View> {
        fun getData()
    }
}
