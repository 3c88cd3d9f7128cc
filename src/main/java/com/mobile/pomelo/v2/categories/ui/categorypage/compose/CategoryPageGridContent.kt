/*
 * Builds the category page's lazy-grid items from one view state, in a fixed order: an optional
 * banner, the CategoryEmptyContent row, the product tiles, a no-products message and loading
 * placeholders. Banner, empty-content and no-products rows use the shared two-column span. All
 * user events go through the dispatch lambda, with product tile events wrapped as
 * CategoryProductListAction. The grid reflects the state captured at construction, so newer state
 * needs a new instance.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewAction
import com.mobile.pomelo.kmm.categories.presentation.CategoryViewState
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.uikit.PmlShimmer
import com.mobile.pomelo.uikit.ProductTile

internal class CategoryPageGridContent(
    private val state: CategoryViewState,
    private val dispatch: (CategoryViewAction) -> Unit,
    private val dirty: Int
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Only the ios banner field is used, and an empty value is treated like null, so no banner
        // row is added.
        val banner = state.categoryDetails?.banner?.ios.takeIf { !it.isNullOrEmpty() }


        if (banner != null) {
            scope.item(
                span = CategoryFullRowSpan.fullRowSpan
            ) {
                CategoryBannerContent(
                    banner = banner,
                    dirty = dirty,
                    dispatch = dispatch,
                )
            }
        }

        // This row is added only when products is non-empty and totalProducts, after orZero, is
        // above 0.
        if (
            state.products.isNullOrEmpty().not() &&
            (state.categoryDetails?.totalProducts.orZero() > 0)
        ) {
            scope.item(
                span = CategoryFullRowSpan.fullRowSpan
            ) {
                CategoryEmptyContent(state = state)
            }


        }

        if (state.products.isNotEmpty()) {
            // Every item composed within 7 of the end dispatches PaginateMore (with 20 products,
            // indices 13 to 19), and recomposition can send it again, so the same action may reach
            // dispatch more than once.
            scope.itemsIndexed(
                items = state.products,
                key = CategoryItemKey.instance,
            ) { index: Int, productState: ProductTileState ->
                // Request the next page when the list is close to its end
                if (state.products.size - index <= 7) dispatch(CategoryViewAction.PaginateMore)
                // The flags are nullable, so a null flag counts as false and the item falls
                // through to a product tile; a section header still takes a grid slot but draws
                // nothing.
                if (productState.isHoolahBanner == true) {
                    HoolahBannerCategoryListItem(onClick = { dispatch(CategoryViewAction.HoolahBannerClicked) })
                } else if (productState.isSectionHeader == true) {
                    // Section headers are not rendered
                } else {
                    ProductTile(
                        state = productState,
                        dispatch = {
                            dispatch(CategoryViewAction.CategoryProductListAction(it))
                        },
                        contentPadding = PaddingValues(8.dp),
                    )
                }
            }

        }

        // The no-products row needs all three conditions, so it stays hidden while loading even if
        // the list is empty.
        if (!state.isLoading && state.showNoProducts && state.products.isEmpty()) {
            scope.item(
                span = CategoryFullRowSpan.fullRowSpan,
            ) {
                CategoryPageNoProducts()
            }
        }

        if (state.isLoading) {
            // Ten shimmer placeholders are appended after any products, each with the default
            // single-column span.
            scope.items(10) {
                Box (
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    PmlShimmer { brush -> CategoryShimmerItem(brush) }
                }
            }
        }
    }
}
