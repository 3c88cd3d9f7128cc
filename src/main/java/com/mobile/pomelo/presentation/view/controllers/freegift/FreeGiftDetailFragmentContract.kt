/*
 * MVP contract for the free gift detail. The presenter adds a gift with a chosen attribute or
 * fetches its sizes, and the view answers with loading, an error, success or a size picker.
 */
package com.mobile.pomelo.presentation.view.controllers.freegift

import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface FreeGiftDetailFragmentContract {

    interface Presenter : BasePresenter<View> {
        fun addGiftToCart(idProduct: Int, attributeId: Int)

        fun fetchSize(sizes: List<FreeGiftDataModel.FreeGift.Attribute>)
    }

    interface View : BaseView {
        fun showLoading(show: Boolean)

        fun showError(msg: String)

        fun addToCartSuccess()

        fun showSizeSelector(sizes: List<ProductModel.Attribute>, isFreeGift: Boolean)
    }
}
