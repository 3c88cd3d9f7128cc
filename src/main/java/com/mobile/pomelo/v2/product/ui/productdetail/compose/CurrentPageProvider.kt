/*
 * Returns the pager's current page on each call by reading the live PagerState.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.google.accompanist.pager.PagerState

class CurrentPageProvider(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
