/*
 * Forwards each query string unchanged to dispatch as a SearchQuery action wrapped in
 * StoreWithSizeSelectedListAction, so one instance can serve directly as a (String) -> Unit
 * text-change callback.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import com.mobile.pomelo.kmm.base.presentation.itematstorelist.ProductAtStoreListAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

internal class SearchQueryDispatcher(
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) : (String) -> Unit {
    override fun invoke(query: String) {
        dispatch(
            ProductDetailDescriptionSectionAction.StoreWithSizeSelectedListAction(
                ProductAtStoreListAction.SearchQuery(query),
            ),
        )
    }
}
