package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState

class SizeItemContentTypeLambda(
    private val contentType: Function1<Any, Any?>,
    private val items: List<ProductSizeItemState>,
) : Function1<Int, Any?> {
    /**
     * Same lookup as ItemKeyLambda, but returns the content type; index must be a valid index into
     * items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
