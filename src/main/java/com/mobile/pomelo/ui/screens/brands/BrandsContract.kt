/*
 * Defines the MVP pair for the brands screen: the presenter receives load, search, selection and
 * back actions, and drives the view through its loading, list, error, filter and navigation calls.
 */
package com.mobile.pomelo.ui.screens.brands

import com.mobile.pomelo.domain.model.categories.NavigationCategory
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface BrandsContract {

    interface Presenter : BasePresenter<View> {
        fun getBrands()

        fun search(query: String)

        /**
         * position is the adapter row that was tapped.
         */
        fun onBrandSelected(brand: NavigationCategory, position: Int)

        fun onBackPressed()
    }

    interface View : BaseView {

        fun setFilter(query: String)

        /**
         * labels maps each section label to the index in brands of its first brand, which the
         * adapter uses to place section headers.
         */
        fun showBrands(
            brands: List<NavigationCategory>,
            labels: LinkedHashMap<String, Int>
        )

        fun showLoading()

        fun hideLoading()

        fun showError()

        fun showCategory(categoryId: Int, trackingMetadata: TrackingMetadata)

        fun goBack()
    }

}
