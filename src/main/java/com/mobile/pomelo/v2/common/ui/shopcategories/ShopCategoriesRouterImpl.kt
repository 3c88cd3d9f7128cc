/*
 * Implements ShopCategoriesRouter by finding a FragmentNavigator from the calling fragment,
 * checking its parent fragment first and then its activity. Brands open directly as a new
 * BrandsFragment, while categories are delegated to the injected CategoryDetailsNavigator. If
 * neither host is a FragmentNavigator, both methods do nothing.
 */
package com.mobile.pomelo.v2.common.ui.shopcategories

import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.ui.screens.brands.BrandsFragment
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.ui.util.FragmentNavigator

class ShopCategoriesRouterImpl(
    navigator: CategoryDetailsNavigator,
) : ShopCategoriesRouter {

    private val categoryDetailsNavigator: CategoryDetailsNavigator = navigator

    override fun openBrands(fragment: Fragment) {
        // Prefer the parent fragment as navigator, fall back to the hosting activity
        val navigator = when {
            fragment.parentFragment is FragmentNavigator -> fragment.parentFragment as FragmentNavigator
            fragment.activity is FragmentNavigator -> fragment.activity as FragmentNavigator
            else -> null
        }
        navigator?.openFragment(
            OpenFragmentEvent(BrandsFragment.newInstance())
        )
    }

    override fun openCategory(
        fragment: Fragment,
        id: Int,
        categoryFilter: Int?,
        trackingMetadata: TrackingMetadata?,
    ) {
        // Same lookup as openBrands; a fragment with no parent navigator that is also detached
        // from its activity gets null here and opens nothing.
        val navigator = when {
            fragment.parentFragment is FragmentNavigator -> fragment.parentFragment as FragmentNavigator
            fragment.activity is FragmentNavigator -> fragment.activity as FragmentNavigator
            else -> null
        }
        navigator?.let {
            // The found navigator is handed over with id, categoryFilter and trackingMetadata
            // unchanged, so null values are passed through as they are.
            categoryDetailsNavigator.openCategory(
                navigator,
                id,
                categoryFilter,
                trackingMetadata
            )
        }
    }

}
