/*
 * Content-type function that ignores its item and returns null for every input.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

private object NullContentTypeLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
