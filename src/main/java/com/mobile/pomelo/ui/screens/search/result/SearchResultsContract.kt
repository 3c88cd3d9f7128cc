/*
 * Defines the two halves of the search results screen. The presenter takes user actions and
 * requests for more or similar products. The view carries out display commands: products, loading
 * states, errors, dialogs and navigation.
 */
package com.mobile.pomelo.ui.screens.search.result

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView
import com.mobile.pomelo.ui.screens.search.SimilarProductEvent

public interface SearchResultsContract {
    /**
     * Typed on View through BasePresenter, which ties each presenter to this contract's view.
     */
    interface Presenter : BasePresenter<View> {
        /**
         * The product id is nullable, so the presenter must handle a missing id.
         */
        fun fetchSimilarProducts(productId: Int?)
        fun presentSeeMoreProduct(listProduct: List<Product>?)
        fun onSearchIconClicked()
        fun presentSimilarProducts(similarProductEvent: SimilarProductEvent)
        fun setIsStateSaved(isStateSaved: Boolean)
    }

    interface View : BaseView {
        fun showError(errorMessage: String?)
        fun showSearch()
        fun showProducts(searchResults: List<Product>, numberOfStyle: Int)
        fun navigateToSearchSimilarProducts(productId: Int)
        fun hideLoading()
        fun showLoading()
        fun showInitialLoading(show: Boolean)
        fun showFallBackDialog(msg: String, fallBack: Boolean)
        fun updateWishListItem()
        fun navigateToLogin(promptType: String)
        fun showNoResultSearch()
    }
}
