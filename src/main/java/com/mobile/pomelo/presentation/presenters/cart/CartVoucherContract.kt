/*
 * Defines the voucher area contract: the presenter's getData drives the view to show a voucher
 * call-to-action or the applied code, plus an optional notice.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CartVoucherContract {
    interface View : BaseView {
        fun showVoucherCta()
        fun showVoucherApplied(code: String, amount: String?)
        fun showVoucherWarning(message: String, isInfo: Boolean)
        fun hideVoucherWarning()
    }

    interface Presenter : BasePresenter<View> {
        fun getData()
    }
}
