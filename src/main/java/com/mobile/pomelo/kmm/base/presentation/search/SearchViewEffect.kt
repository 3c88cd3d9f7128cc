/*
 * Sealed set of search effects, each carrying only the data its destination needs, so a when over
 * SearchViewEffect can be exhaustive without an else branch.
 */
package com.mobile.pomelo.kmm.base.presentation.search

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

sealed interface SearchViewEffect {
    data class OpenSearch(val query: String): SearchViewEffect
    data class OpenProductDetail(val productTileState: ProductTileState): SearchViewEffect
    data class OpenProductVariantPreview(val productTileState: ProductTileState): SearchViewEffect
    /**
     * trackingMetadata is nullable, so a category can be opened with no tracking data attached.
     */
    data class OpenCategory(val id: Int, val trackingMetadata: TrackingMetadata?): SearchViewEffect
    object OpenAtoZBrand: SearchViewEffect
    object OpenRecentlyViewedProducts: SearchViewEffect
    data class ShowError(val ex: PmlException): SearchViewEffect
}
