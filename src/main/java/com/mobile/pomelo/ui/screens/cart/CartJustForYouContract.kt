/*
 * Defines the contract between the cart recommendations view and its presenter: the presenter
 * reports product clicks and cart-session state, and the view shows, hides or opens recommended
 * products.
 */
package com.mobile.pomelo.ui.screens.cart

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CartJustForYouContract {

    interface View : BaseView {
        fun hideJustForYouProducts()
        fun showJustForYouProducts(justForYouProducts: List<Product>)
        fun showProductDetails(product: Product, clickPosition: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun onProductClicked(product: Product, clickPosition: Int)
        fun subscribeToCartSession()
    }
}
