/*
 * Dispatches a store-list SelectedSize action, built from the current product id and selected size
 * id and wrapped in StoreWithSizeSelectedListAction, so the store list receives the chosen product
 * and size.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.itematstorelist.ProductAtStoreListAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState

internal class StoreWithSizeSelectedLambda(
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
    private val state: ProductDetailDescriptionSectionState,
) : Function0<Unit> {
    override fun invoke() {
        // A null product or no selected size does not stop the call: the missing id goes through
        // orZero, and the action is still dispatched with that fallback id.
        dispatch(
            ProductDetailDescriptionSectionAction.StoreWithSizeSelectedListAction(
                ProductAtStoreListAction.SelectedSize(
                    state.product?.idProduct.orZero(),
                    state.selectedSize?.id.orZero(),
                ),
            ),
        )
    }
}
