/*
 * Turns an item-to-key function into an index-to-key function over a fixed list.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

private class FirstItemsKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
