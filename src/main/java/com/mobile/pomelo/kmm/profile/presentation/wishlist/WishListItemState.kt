package com.mobile.pomelo.kmm.profile.presentation.wishlist

import com.mobile.pomelo.kmm.base.domain.model.WishlistItem

/**
 * A wishlist row: the item, the size (attribute id and label) and quantity picked for adding it
 * to the bag, and the quantities each size offers.
 */
data class WishListItemState(
    val item: WishlistItem,
    val defaultSelectedSizeAtrributeId: Int? = null,
    val defaultSelectedSizeFormatted: String? = null,
    val defautlSelectQuantity: Int? = 1,
    val sizeToQuantities: Map<String, List<Int>> = emptyMap(),
)
