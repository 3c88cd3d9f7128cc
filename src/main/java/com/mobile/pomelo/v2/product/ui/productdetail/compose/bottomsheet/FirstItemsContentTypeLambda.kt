/*
 * Adapts an item-based content-type function to an index-based one by looking up items[index].
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

private class FirstItemsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
