/*
 * Declares the closed set of events the category screen sends to its presentation layer; because
 * the interface is sealed, a when over it can match every case without an else branch. Most events
 * carry no data and are singletons, while the data classes hold the payload needed to act on them.
 */
package com.mobile.pomelo.kmm.categories.presentation

import android.os.Bundle
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.data.model.category.Filter

sealed interface CategoryViewAction {
    /**
     * The defaults of -1 and null let callers omit any argument, and the InitializeViewAction
     * supertype lets it be handled as the shared initialize step.
     */
    data class Initialize(
        val categoryFilter: Int = -1,
        val categoryId: Int = -1,
        val trackingMetadata: TrackingMetadata? = null,
        val data: Bundle? = null,
    ) : CategoryViewAction, InitializeViewAction

    object SortClicked : CategoryViewAction

    object SearchClicked : CategoryViewAction

    object ResumeCheck : CategoryViewAction

    object OnBackPressed : CategoryViewAction

    object ConfirmFilterSelection : CategoryViewAction

    object SkinnyBannerClicked : CategoryViewAction

    object HoolahBannerClicked : CategoryViewAction

    object PaginateMore : CategoryViewAction

    object ClearAllFilterSelection : CategoryViewAction

    data class SelectedFilter(
        val confirmedFacets: List<SelectedFacet>,
    ) : CategoryViewAction

    /**
     * Wraps a product tile list action so tile events arrive through this same sealed type.
     */
    data class CategoryProductListAction(val action: ProductTileListAction) : CategoryViewAction

    object CategoryClicked : CategoryViewAction

    data class ExpandFilterSection(val filter: Filter) : CategoryViewAction

    data class ClearFacet(val facetType: String) : CategoryViewAction
}
