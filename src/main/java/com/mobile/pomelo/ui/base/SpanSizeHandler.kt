/*
 * Reports how many of span columns the item at a position occupies.
 */
package com.mobile.pomelo.ui.base

interface SpanSizeHandler {
    fun getSpanSize(position: Int, span: Int): Int
}
