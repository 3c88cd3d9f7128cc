package com.mobile.pomelo.kmm.base.presentation.mappers.product

/**
 * The store search of the find-item-at-store sheet: the typed query and the place predictions
 * found for it.
 */
data class StoreSearchState(
    val query: String,
    val predictions: List<PredictionHolder> = emptyList(),
) {
    /** The sheet's list shows the same predictions as search results. */
    val stores: List<PredictionHolder> get() = predictions

    data class PredictionHolder(val placeId: String, val name: String)
}
