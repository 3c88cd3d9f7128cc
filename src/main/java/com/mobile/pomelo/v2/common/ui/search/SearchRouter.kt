/*
 * Declares the navigation targets the search screen uses, each opened from the given fragment.
 * Category tracking metadata is optional.
 */
package com.mobile.pomelo.v2.common.ui.search

import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata

interface SearchRouter {
    fun openSearchResult(fragment: Fragment, query: String)
    fun openCategory(fragment: Fragment, id: Int, trackingMetadata: TrackingMetadata? = null)
    fun openBrands(fragment: Fragment)
}
