/*
 * Key function that returns null for any item, whatever is passed in.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

private object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
