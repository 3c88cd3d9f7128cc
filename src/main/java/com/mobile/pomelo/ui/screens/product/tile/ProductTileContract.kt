/*
 * Defines the view and presenter interfaces for a product tile, plus the data a presenter is bound
 * with. The presenter receives a ProductTileData through bindData and then reacts to user actions
 * such as add to bag, wishlist, swatch or similar-product taps. In response it drives the view
 * through calls such as showLoading, showProduct, showSizes and the confirmation screens.
 */
package com.mobile.pomelo.ui.screens.product.tile

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView
import com.mobile.pomelo.ui.util.ObservableFragmentNavigator
import java.lang.ref.WeakReference

interface ProductTileContract {

    interface View : BaseView {
        fun showLoading(show: Boolean)
        fun showError(error: String)
        fun showProduct(product: Product)
        fun showAuthentication(trackingMetadata: TrackingMetadata?)
        fun showSizes(productModel: ProductModel)
        fun showAddedToBagConfirmationScreen(productAddToBag: ProductAddToBag)
        fun showProductDetails(product: Product, colorSwatchClick: Boolean, trackingMetadata: TrackingMetadata)
        fun showSimilarProducts(productId: Int, categoryId: Int, categoryName: String)
        fun showUnwishlistConfirmation()
        fun showAlternativesColors(productId: Int, alternatives: List<Product>, showTeaser: Boolean, trackingMetadata: TrackingMetadata?)
        fun showAddedToWaitList()
    }

    /**
     * Presenter callbacks are invoked by the tile layouts; for example, the extended layout passes
     * its computed notify-me flag to onAddToBagClicked.
     */
    interface Presenter : BasePresenter<View> {
        fun bindData(data: ProductTileData)
        fun onAddToBagClicked(isNotify: Boolean)
        fun onSizeSelected(attribute: ProductAttributesModel, productModel: ProductModel)
        fun onWishlistClicked()
        fun onColorSwatchClicked(colorPosition: Int)
        fun onMoreClicked()
        fun onAddToWaitListClicked(attribute: ProductAttributesModel)
        fun onProductClicked()
        fun onSimilarClicked()
    }

    /**
     * The swatch map is mutable and passed by reference, so changes made through one tile's data
     * are visible to every holder of the same map. The navigator is held only weakly, so get() can
     * return null once it has been collected.
     */
    data class ProductTileData(
        val product: Product,
        val position: Int,
        val colorSwatchMap: MutableMap<Int, Pair<Int, List<Product>>>,
        val observableFragmentNavigatorWeakRef: WeakReference<ObservableFragmentNavigator>,
        val trackingMetadata: TrackingMetadata
    )
}
