/*
 * Content-type function that returns null for every item, whatever its input.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

object NullContentTypeLambda : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
