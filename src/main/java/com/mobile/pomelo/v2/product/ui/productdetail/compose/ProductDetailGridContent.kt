/*
 * Builds the product detail grid as a LazyGridScope callback: five fixed items, each spanning two
 * columns, followed by the recommendation products section. The fixed items are added in order, so
 * they take indices 0 to 4, and the action section sits at index 2, the index
 * IsActionSectionVisible checks. The captured state, grid state and dispatch are handed to each
 * item, so all items send their actions through the same dispatch.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState

internal class ProductDetailGridContent(
    private val dispatch: (ProductDetailViewAction) -> Unit,
    private val lazyGridState: LazyGridState,
    private val expandedHeight: Float,
    private val state: ProductDetailViewState,
    private val recommendationGridProductItems: State<List<GridProductItem>>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.item(span = {
            GridItemSpan(2)
        }) {
            ProductDetailImagePagerItem(lazyGridState, expandedHeight, state, dispatch)(this)
        }
        
        scope.item(span = {
            GridItemSpan(2)
        }) {
            ProductDetailDescriptionItem(state, dispatch)(this)
        }
        
        scope.item(
            span = {
                GridItemSpan(2)
            }
        ) {
            ProductDetailActionSection(
                state,
                dispatch
            )
        }
        
        scope.item(
            span = {
                GridItemSpan(2)
            }
        ) {
            ProductDetailSecondaryActionSection(dispatch)
        }
        
        scope.item(
            span = {
                GridItemSpan(2)
            }
        ) {
            ShopTheLookItem(state, dispatch)(this)
        }
        
        // The list is read from the State each time invoke runs, so the section gets the value
        // held at that moment.
        scope.gridProductsSection(
            recommendationGridProductItems.value,
            dispatch
        )
    }
}
