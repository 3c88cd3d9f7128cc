/*
 * Defines the view and presenter roles for the purpose campaign screen. The presenter takes the
 * user's actions, such as donating, signing up, shopping the collection, opening the lookbook,
 * choosing a product and loading products. The view shows products, donation and sign-up controls,
 * errors, login, and the lookbook or product-detail targets.
 */
package com.mobile.pomelo.ui.screens.campaign.purpose

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface PurposeCampaignContract {
    interface View : BaseView {
        fun hideDonationSection()

        fun showCollectionProducts(categoryId: Int)

        fun showDonateButton()

        fun showDonation()

        fun showDonationSection()

        fun showError(msg: String)

        fun showLogin()

        fun showLookbook(id: Int)

        fun showProductDetail(productId: Int, recommendationId: String?)

        fun showProducts(products: List<Product>)

        fun showSignUpButton()
    }

    interface Presenter : BasePresenter<View> {
        fun donateClicked()

        fun loadCollectionProducts()

        fun productSelected(selectedProduct: Product)

        fun shopCollectionClicked()

        fun signUpClicked()

        fun viewLookbookClicked()
    }
}
