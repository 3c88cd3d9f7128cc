/*
 * Sets the wishlist flag of the product at a given index from the entry's value.
 */
package com.mobile.pomelo.kmm.categories.presentation

internal class WishListItemStateUpdate(
    private val index: Int,
    private val wishListItem: Map.Entry<Int, Boolean>
) : IState {
    /**
     * The list is copied before being changed. The index must be within range, or get and set
     * throw IndexOutOfBoundsException.
     */
    override fun invoke(currentState: CategoryViewState) = currentState.copy(
        products = currentState.products.toMutableList().apply {
            set(index = index, element = get(index = index).copy(isWishlist = wishListItem.value))
        }
    )
}
