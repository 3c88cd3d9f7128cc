/*
 * Declares the view and presenter interfaces of the create-return screen, matching each presenter
 * call with a view method for order items, the store-credit dialog and the create button state.
 */
package com.mobile.pomelo.ui.screens.returns.create

import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel.ReturnableOrderHolder
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CreateReturnContract {
    interface View : BaseView {

        /**
         * The header map uses the same position-to-order-id layout that CreateReturnAdapter reads
         * from headerSection.
         */
        fun showReturnableOrders(details: List<ReturnableOrderHolder>, headerSection: MutableMap<Int, String>)

        fun showStoreCreditDialog()

        fun showCreateButtonStatus(isEnable: Boolean)
    }

    interface Presenter : BasePresenter<View> {

        fun presentOrderDetails(details: List<ReturnableOrderHolder>)

        fun presentStoreCreditDialog()

        fun enableCreateReturnButton(isEnable: Boolean)
    }
}
