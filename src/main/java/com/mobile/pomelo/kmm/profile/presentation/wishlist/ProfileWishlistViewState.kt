/*
 * Holds the wishlist screen's state and derives views of it without changing it. `getSortedItem`
 * orders `items` by the chosen dropdown sort. `maptoWishListItemState` turns a `WishlistItem` into
 * the per-row state with its size and quantity options.
 */
package com.mobile.pomelo.kmm.profile.presentation.wishlist

import com.mobile.pomelo.kmm.base.domain.model.WishlistItem

data class ProfileWishlistViewState(
    val dropdownState: ProfileWishlistDropDownState = ProfileWishlistDropDownState.RecentlyAdded,
    val items: List<WishListItemState> = emptyList(),
    val selectedTabIndex: Int,
    val isLoading: Boolean = true,
    val productIdToBeAdded: Int = -1
) {
    /**
     * Returns a new list and leaves `items` untouched. Sorting is stable, so equal keys keep their
     * order.
     */
    fun getSortedItem() = when(dropdownState){
        ProfileWishlistDropDownState.RecentlyAdded -> items.sortedByDescending { it.item.createdTimeStamp }

        // An item priced 50 with `hasDiscount` and `discountedPrice` 30 ranks as 30.
        ProfileWishlistDropDownState.PriceHighToLow -> items.sortedByDescending { getFinalPrice(it.item) }

        ProfileWishlistDropDownState.PriceLowToHigh -> items.sortedBy { getFinalPrice(it.item) }
    }

    /** What the customer pays now: the discounted price when there is a discount. */
    private fun getFinalPrice(item: WishlistItem): Double = if (item.hasDiscount) item.discountedPrice else item.price

    internal fun maptoWishListItemState(wishListItem: WishlistItem): WishListItemState{
        val productAttribute = wishListItem.productAttribute
        // Each size maps to 1 through its quantity: 3 gives [1, 2, 3], while 0 or less gives an
        // empty list. For a repeated size, the last attribute wins.
        val sizeToQuantities = productAttribute.associate {
            it.size to (1..it.quantity).toList()
        }
        val defaultSelectedSize = wishListItem.defaultSelectedSize
        // `selectedSize` is null when no attribute's id equals `defaultSelectedSize`.
        val selectedSize = productAttribute.find { it.id == wishListItem.defaultSelectedSize }?.size
        return WishListItemState(
            wishListItem,
            defaultSelectedSize,
            selectedSize,
            wishListItem.defaultSelectedQuantity,
            sizeToQuantities
        )
    }
}
