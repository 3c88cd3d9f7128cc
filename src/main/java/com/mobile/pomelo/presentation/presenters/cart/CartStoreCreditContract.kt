/*
 * Sets the view calls for the cart's store credit row (available, unavailable, or applied with the
 * remaining amount), with amounts passed as strings, plus the presenter's getData.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CartStoreCreditContract {
    interface View : BaseView {
        fun showStoreCreditAvailable(toApply: String, available: String)
        fun showStoreCreditUnavailable()
        fun showStoreCreditApplied(applied: String, remaining: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getData()
    }
}
