/*
 * Turns a tapped prediction holder into a description-section action by wrapping it in
 * PredictionClicked, then in StoreWithSizeSelectedListAction, and passing the result to dispatch.
 * Being a function type, one instance serves directly as a row's click callback.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import com.mobile.pomelo.kmm.base.presentation.itematstorelist.ProductAtStoreListAction
import com.mobile.pomelo.kmm.base.presentation.mappers.product.StoreSearchState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

internal class PredictionClickDispatcher(
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) : (StoreSearchState.PredictionHolder) -> Unit {
    override fun invoke(holder: StoreSearchState.PredictionHolder) {
        dispatch(
            ProductDetailDescriptionSectionAction.StoreWithSizeSelectedListAction(
                ProductAtStoreListAction.PredictionClicked(holder),
            ),
        )
    }
}
