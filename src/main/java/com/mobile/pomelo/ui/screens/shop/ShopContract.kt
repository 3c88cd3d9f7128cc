/*
 * Defines the presenter and view pair for the shop screen. The view forwards user actions
 * (category and brand taps, search, back, the floating button) to the presenter. The presenter
 * loads categories for a language and answers only by calling the view's show and hide methods.
 */
package com.mobile.pomelo.ui.screens.shop

import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.categories.NavigationTopBrand
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

@Deprecated("Remove this when integrate AppCategoryNavigationNewEndpoint-20221017")
interface ShopContract {

    @Deprecated("Remove this when integrate AppCategoryNavigationNewEndpoint-20221017")
    interface Presenter : BasePresenter<View> {
        /**
         * Takes a language code and should end in showCategories or showError, with showLoading
         * around it.
         */
        fun getCategories(lang: String)
        fun onCategorySelected(category: NavigationCategory, clickPosition: Int)
        /**
         * The arguments come in the reverse order from onCategorySelected, so callers must swap
         * them.
         */
        fun onBrandSelected(clickPosition: Int, brand: NavigationTopBrand)
        fun onSearchClicked()
        /**
         * The returned flag tells the host whether the back press was consumed.
         */
        fun onBackClicked(): Boolean
        fun onFloatingButtonClicked()
    }

    @Deprecated("Remove this when integrate AppCategoryNavigationNewEndpoint-20221017")
    interface View : BaseView {
        /**
         * A null title means the top-level layout; a non-null title means a titled sub-level with
         * a back arrow.
         */
        fun showCategories(
            categories: List<NavigationCategory>,
            brands: List<NavigationTopBrand>,
            title: String?
        )

        fun showCategory(categoryId: Int, categoryFilter: Int?, trackingMetadata: TrackingMetadata? = null)
        fun showAllBrands()
        fun showLoading(show: Boolean)
        fun showError()
        fun showSearch()
        fun showButton()
        fun hideButton()
    }
}
