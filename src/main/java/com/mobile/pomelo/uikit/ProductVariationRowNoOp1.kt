/*
 * A private singleton function taking no arguments; invoking it does nothing.
 */
package com.mobile.pomelo.uikit

private object ProductVariationRowNoOp1 : () -> Unit {
    override fun invoke() {}
}
