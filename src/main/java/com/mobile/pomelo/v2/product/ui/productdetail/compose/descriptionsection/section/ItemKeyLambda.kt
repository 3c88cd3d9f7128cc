package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState

class ItemKeyLambda(
    private val key: Function1<Any, Any>,
    private val items: List<ProductSizeItemState>,
) : Function1<Int, Any> {
    /**
     * Looks up the item at position index and returns its key. An out-of-range index throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
