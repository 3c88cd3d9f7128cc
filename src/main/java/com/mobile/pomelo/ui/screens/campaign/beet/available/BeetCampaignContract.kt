/*
 * Defines the Beet campaign screen's contract. The presenter takes user actions such as choosing a
 * lookbook, switching lip products, clicking products or alternatives and the shop buttons. The
 * view answers by rendering lookbooks, product groups and the selected item, by showing an error
 * with a way to retry, or by opening a category or a product's detail. The view and presenter are
 * linked through the attach and detach calls of BasePresenter.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.available

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.lookbook.LookBookModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface BeetCampaignContract {
    interface View : BaseView {
        fun showBeetLookbooks(lookbooks: List<LookBookModel.Content?>)
        fun hideBeetLookbooks()
        fun showSelectedLookbook(lookbookProducts: List<Product?>)
        fun showSelectedLipGloss(product: Product)
        fun showSelectedLipStick(product: Product)
        fun showBlushes(products: List<Product?>)
        fun showLipSticks(products: List<Product?>)
        fun showLipGlosses(products: List<Product?>)
        fun showShimmers(products: List<Product?>)
        /**
         * The view gets the action to rerun as a callback, so it does not need to know which
         * request failed.
         */
        fun showError(refreshMethod: () -> Unit)
        fun showCategoryProducts(categoryId: Int)
        /**
         * The recommendation id may be null, so product detail can open without recommendation
         * tracking.
         */
        fun showProductDetail(productId: Int, recommendationId: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun lookbookSelected(lookbookProducts: LookBookModel.Content)
        fun lipGlossProductChanged(product: Product)
        fun lipStickProductChanged(product: Product)
        fun productAlternativeClicked(product: Product)
        fun productClicked(product: Product)
        fun shopClicked()
        fun shopAllProductsClicked()
        fun shopCollectionClicked()
    }
}
