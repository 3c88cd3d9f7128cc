/*
 * Implements SearchRouter by finding a FragmentNavigator for the calling fragment. For a query
 * result or the brands list, it hands that navigator an OpenFragmentEvent with a new fragment. For
 * a category, it delegates to a CategoryDetailsNavigator built once from the constructor's
 * helpers. If neither the parent fragment nor the activity is a FragmentNavigator, each open call
 * does nothing.
 */
package com.mobile.pomelo.v2.common.ui.search

import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.screens.brands.BrandsFragment
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator
import com.mobile.pomelo.ui.screens.search.query.SearchQueryFragment
import com.mobile.pomelo.ui.util.FragmentNavigator

/**
 * Where the search screen leads: the results of a query, a category's listing and the brands A-Z,
 * each opened by the host that navigates fragments (the parent fragment, else the activity).
 */
class SearchRouterImpl(
    campaignHelper: CampaignHelper,
    remoteConfigRemoteDataSource: RemoteConfigRemoteDataSource,
) : SearchRouter {

    /**
     * Built once per router and reused for every category open. The constructor parameters are
     * used only here.
     */
    private val categoryDetailsNavigator = CategoryDetailsNavigator(campaignHelper, remoteConfigRemoteDataSource)

    /**
     * The parent fragment takes precedence. The activity is checked only when there is no parent
     * fragment or it isn't a navigator, because as? binds tighter than ?:.
     */
    private fun navigatorOf(fragment: Fragment): FragmentNavigator? =
        fragment.parentFragment as? FragmentNavigator ?: fragment.activity as? FragmentNavigator

    override fun openSearchResult(fragment: Fragment, query: String) {
        navigatorOf(fragment)?.openFragment(OpenFragmentEvent(SearchQueryFragment.newInstance(query)))
    }

    override fun openCategory(fragment: Fragment, id: Int, trackingMetadata: TrackingMetadata?) {
        // The resolved navigator and the possibly null trackingMetadata are passed straight
        // through. Nothing is opened when no navigator is found.
        navigatorOf(fragment)?.let { categoryDetailsNavigator.openCategory(it, id, null, trackingMetadata) }
    }

    override fun openBrands(fragment: Fragment) {
        navigatorOf(fragment)?.openFragment(OpenFragmentEvent(BrandsFragment.newInstance()))
    }
}
