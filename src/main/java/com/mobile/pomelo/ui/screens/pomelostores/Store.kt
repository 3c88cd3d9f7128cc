package com.mobile.pomelo.ui.screens.pomelostores

/**
 * A Pomelo store as the stores landing page lists it; viewType says whether its row is collapsed
 * (PomeloStoresAdapter.LAYOUT_ITEM_LIST) or shows its details (LAYOUT_ITEM_DETAILS).
 */
data class Store(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val address: String,
    val closestStation: String?,
    val openingHours: String,
    val phone: String?,
    val latitude: Double,
    val longitude: Double,
    var viewType: Int = PomeloStoresAdapter.LAYOUT_ITEM_LIST
)
