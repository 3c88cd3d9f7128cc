/*
 * A Boolean callback that discards its argument and does nothing.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

private object IgnoreBoolean : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
