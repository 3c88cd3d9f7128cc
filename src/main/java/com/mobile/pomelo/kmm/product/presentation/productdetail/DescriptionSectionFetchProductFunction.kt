/*
 * Wraps the view model's fetchProduct as a function value, passing the variation row straight
 * through, even when it is null.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState

internal class DescriptionSectionFetchProductFunction(
    private val receiver: ProductDetailViewModel
) : (ProductVariationRowState?) -> Unit {
    override fun invoke(variationRow: ProductVariationRowState?) = receiver.fetchProduct(variationRow)
}
