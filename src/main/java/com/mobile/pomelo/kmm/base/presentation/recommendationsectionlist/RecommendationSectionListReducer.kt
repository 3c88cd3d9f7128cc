/*
 * Handles recommendation section actions by fetching sections, passing one section's tile actions
 * to ProductTileListReducer, and forwarding category clicks. The reducer keeps no state of its
 * own. The caller passes the current sections list and the callbacks, and every change goes back
 * out through setSections. Loading is turned off on both fetch outcomes, but this reducer never
 * turns it on for a fetch.
 */
package com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist

import com.mobile.pomelo.kmm.base.presentation.mappers.recommendation.RecommendationSectionStateMapper
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.usecase.GetRecommendationsUseCase

class RecommendationSectionListReducer(
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val recommendationSectionStateMapper: RecommendationSectionStateMapper,
    private val productTileListReducer: ProductTileListReducer,
) {
    /**
     * The `sections` snapshot is the base for every section rewrite, so it should be the latest
     * list the caller holds.
     */
    suspend operator fun invoke(
        action: RecommendationSectionListViewAction,
        sections: List<RecommendationSectionState>,
        setLoading: (Boolean) -> Unit,
        setSections: (List<RecommendationSectionState>) -> Unit,
        showError: (PmlException) -> Unit,
        openProductVariantPreview: (item: ProductTileState) -> Unit,
        openProductDetail: (productId: ProductTileState) -> Unit,
        openCategory: (Int) -> Unit,
        showSnackbar: (PmlTextData) -> Unit = {},
        showUnwishlistConfirmation: (Int) -> Unit = {},
    ) {
        when (action) {
            is RecommendationSectionListViewAction.Fetch -> {
                // The value and error checks run one after the other, so a result carrying both
                // would set sections and also show an error.
                val result = getRecommendationsUseCase(action.type)
                result.getOrNull()?.let { recommendations ->
                    setSections(recommendations.map { recommendationSectionStateMapper.invoke(it) })
                    // Loading is cleared here when the fetch returns recommendations.
                    setLoading(false)
                }
                // On failure, loading is cleared before the error is reported, and the existing
                // sections are left as they were.
                result.errorOrNull()?.let {
                    setLoading(false)
                    showError(it.ex)
                }
            }
            is RecommendationSectionListViewAction.ProductTileList -> {
                // This splits the wrapped tile action from the section it came from.
                val (productTileListViewAction, section) = action
                // The unnamed `{}` lambda fills the positional parameter after handleError. The
                // setItems lambda rebuilds the full list, replacing only the entry equal to
                // `section`.
                productTileListReducer.invoke(
                    action = productTileListViewAction,
                    items = section.products,
                    setLoading = setLoading,
                    setItems = { productItems ->
                        setSections(
                            sections.map {
                                // Sections are matched by data class equality, so if `section`
                                // differs from every entry, no section changes.
                                when {
                                    // A wishlist section keeps only products whose isWishlist is
                                    // true, and null counts as false. For example, with 3 products
                                    // where one is toggled off, the section shows 2.
                                    it == section && section.type == RecommendationSectionState.Products.Type.WISHLIST -> section.copy(products = productItems.filter { product -> product.isWishlist == true })
                                    // This branch comes after the wishlist case, so other sections
                                    // take the updated products unfiltered.
                                    it == section -> section.copy(products = productItems)
                                    else -> it
                                }
                            },
                        )
                    },
                    handleError = showError,
                    {},
                    openProductVariantPreview = openProductVariantPreview,
                    openProductDetail = openProductDetail,
                    showSnackbar = showSnackbar,
                    showWishlistConfirmation = showUnwishlistConfirmation,
                )
            }
            is RecommendationSectionListViewAction.OnClickCategoryId -> {
                // The category id is forwarded unchanged.
                openCategory(action.categoryId)
            }
        }
    }
}
