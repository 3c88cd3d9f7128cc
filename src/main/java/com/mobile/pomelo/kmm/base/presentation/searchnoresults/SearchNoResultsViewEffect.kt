/*
 * Lists the one-off outputs of the no-results search screen: opening a category, the A-to-Z brand
 * list, a product's detail page or variant preview, or showing a PmlException as an error.
 */
package com.mobile.pomelo.kmm.base.presentation.searchnoresults

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

internal sealed interface SearchNoResultsViewEffect {

    /**
     * Each navigation effect that carries data also has a nullable TrackingMetadata, so it can be
     * sent without tracking context.
     */
    data class OpenCategory(
        val id: Int,
        val trackingMetadata: TrackingMetadata?,
    ) : SearchNoResultsViewEffect

    object OpenAtoZBrand : SearchNoResultsViewEffect

    data class OpenProductDetail(
        val productTileState: ProductTileState,
        val trackingMetadata: TrackingMetadata?,
    ) : SearchNoResultsViewEffect

    data class OpenProductVariantPreview(
        val productTileState: ProductTileState,
        val trackingMetadata: TrackingMetadata?,
    ) : SearchNoResultsViewEffect

    data class ShowError(val ex: PmlException) : SearchNoResultsViewEffect

}
