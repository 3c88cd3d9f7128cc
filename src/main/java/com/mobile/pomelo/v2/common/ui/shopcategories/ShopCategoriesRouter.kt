/*
 * Navigation contract for the shop categories screen: open the brands list, or open a category by
 * id with an optional filter.
 */
package com.mobile.pomelo.v2.common.ui.shopcategories

import androidx.fragment.app.Fragment
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata

interface ShopCategoriesRouter {

    fun openBrands(
        fragment: Fragment,
    )

    fun openCategory(
        fragment: Fragment,
        id: Int,
        categoryFilter: Int?,
        trackingMetadata: TrackingMetadata? = null,
    )
}
