/*
 * Click handler bound to one size item: each invocation dispatches SelectSize carrying that same
 * item. SizeItemContentLambda creates one for every size button it draws.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState

internal class SelectSizeLambda(
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
    private val item: ProductSizeItemState,
) : Function0<Unit> {
    override fun invoke() {
        dispatch(ProductDetailDescriptionSectionAction.SelectSize(item))
    }
}
