/*
 * Splits the cart badge into a presenter that loads the count and handles taps, and a view that
 * displays them.
 */
package com.mobile.pomelo.ui.screens.cart.badge

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CartBadgeContract {

    interface Presenter : BasePresenter<View> {
        fun getCartCount()
        fun onClick()
    }

    interface View : BaseView {
        fun showCartCount(count: String?)
        fun showCart()
    }

}
