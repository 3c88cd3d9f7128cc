/*
 * Defines the view–presenter pair for a product-size screen. The presenter loads sizes by product
 * id and handles a chosen size or a wait-list request. The view renders the sizes, errors, loading
 * state, bag confirmation or wait-list confirmation.
 */
package com.mobile.pomelo.ui.screens.product.size

import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ProductSizeContract {
    interface View : BaseView {
        fun showSizes(sizes: List<ProductAttributesModel>)
        fun showError(message: String)
        fun showAddedToBagConfirmationScreen(productAddToBag: ProductAddToBag)
        fun showAddedToWaitList()
        fun showLoading(show: Boolean)
    }
    interface Presenter : BasePresenter<View> {
        fun getProductSizes(productId: Int)
        fun onSizeSelected(attribute: ProductAttributesModel)
        fun onAddToWaitListClicked(attribute: ProductAttributesModel)
    }
}
