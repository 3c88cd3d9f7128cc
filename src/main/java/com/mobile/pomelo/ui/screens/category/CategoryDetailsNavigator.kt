package com.mobile.pomelo.ui.screens.category

import androidx.core.os.bundleOf
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.v2.categories.ui.categorypage.compose.CategoryPageContainerFragment

/**
 * Opens a category listing through the given navigator: the Compose category page when the
 * category redesign is switched on, the older category fragment otherwise. [data] carries the
 * deep link's extra values to the page.
 */
class CategoryDetailsNavigator(
    private val campaignHelper: CampaignHelper,
    private val remoteConfigRemoteDataSource: RemoteConfigRemoteDataSource,
) {
    fun openCategory(
        fragmentNavigator: FragmentNavigator,
        id: Int,
        categoryFilter: Int?,
        trackingMetadata: TrackingMetadata?,
        showBackButton: Boolean = true,
        data: HashMap<String, Any> = hashMapOf(),
    ) {
        val extras = bundleOf(*data.map { it.key to it.value }.toTypedArray())
        val fragment = if (remoteConfigRemoteDataSource.getBoolean(RemoteConfig.NEW_DESIGN_CATEGORY)) {
            CategoryPageContainerFragment.newInstance(id, categoryFilter, trackingMetadata, extras)
        } else {
            CategoryFragment.newInstance(id, categoryFilter, trackingMetadata, extras, showBackButton)
        }
        fragmentNavigator.openFragment(OpenFragmentEvent(fragment))
    }
}
