package com.mobile.pomelo.domain.usecases.category

/**
 * Whether a category page offers the Pomelo brand chip because it is the new-arrivals category
 * (the one the app's shortcuts and store cards link to).
 */
class ShouldShowPomeloNewArrivalUseCase {
    operator fun invoke(categoryId: Int): Boolean = categoryId == NEW_ARRIVALS_CATEGORY_ID

    companion object {
        const val NEW_ARRIVALS_CATEGORY_ID = 88
    }
}
