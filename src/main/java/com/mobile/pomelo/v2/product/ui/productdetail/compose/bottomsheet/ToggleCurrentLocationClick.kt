/*
 * Click handler that flips the shared current-location flag, then dispatches a SelectedSize action
 * for the product in the view state given at construction.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.runtime.MutableState
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.itematstorelist.ProductAtStoreListAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

internal class ToggleCurrentLocationClick(
    private val toggleCurrentLocation: MutableState<Boolean>,
    private val state: ProductDetailViewState,
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The flag is flipped before dispatching, and composables reading it recompose with the
        // new value; the flag itself is not carried in the action.
        toggleCurrentLocation.value = !toggleCurrentLocation.value
        dispatch(
            ProductDetailDescriptionSectionAction.StoreWithSizeSelectedListAction(
                ProductAtStoreListAction.SelectedSize(
                    state.id,
                    state.descriptionSection.selectedSize?.id.orZero(),
                ),
            ),
        )
    }
}
