/*
 * Clears the skinny banner by setting its view state to null and copying every other field
 * unchanged.
 */
package com.mobile.pomelo.kmm.categories.presentation

internal class HideSkinnyBannerReducer : (CategoryViewState) -> CategoryViewState {

    override fun invoke(state: CategoryViewState): CategoryViewState {
        return state.copy(
            skinnyBannerViewState = null,
        )
    }
}
