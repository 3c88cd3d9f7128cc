/*
 * Defines both sides of the colour-preview screen: the presenter loads alternatives, reacts to
 * paging and clicks, and drives the view through its show methods and setSelectedProductPager.
 */
package com.mobile.pomelo.ui.screens.productcolorpreview

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ProductColorPreviewContract {
    interface View : BaseView {
        fun showProductAlternatives(productAlternatives: List<Product>)
        fun showProductDetail(productId: Int)
        fun showSelectedProductAlternative(productAlternative: Product)
        fun setSelectedProductPager(position: Int)
        fun showError(msg : String, refreshListener: () -> Unit)
    }

    interface Presenter : BasePresenter<View> {
        fun loadProductAlternatives(query: String?)
        /**
         * Receives both the new pager position and the product shown at that position.
         */
        fun productChanged(currentPosition: Int, productAlternative: Product)
        fun productClicked(productId: Int)
        /**
         * The presenter holds the position so the view can read it back.
         */
        var currentPosition: Int
    }
}
