/*
 * Replaces the wishlist changes in state with the given map of string keys to booleans, dropping
 * any earlier map instead of merging with it.
 */
package com.mobile.pomelo.kmm.categories.presentation

internal class WishlistChangesReducer(private val changedSet: Map<String, Boolean>) :
    (CategoryViewState) -> CategoryViewState {

    override fun invoke(state: CategoryViewState): CategoryViewState {
        return state.copy(
            wishlistChanges = changedSet,
        )
    }
}
