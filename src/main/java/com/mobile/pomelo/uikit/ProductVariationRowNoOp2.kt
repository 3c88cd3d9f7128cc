/*
 * A private singleton function taking no arguments; invoking it does nothing.
 */
package com.mobile.pomelo.uikit

private object ProductVariationRowNoOp2 : () -> Unit {
    override fun invoke() {}
}
