/*
 * Launches a coroutine in the given scope that animates the pager to the page after the state's
 * image position.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.google.accompanist.pager.PagerState
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToNextImage(
    private val rememberScope: CoroutineScope,
    private val pagerState: PagerState,
    private val state: ProductDetailViewState,
) : () -> Unit {
    override fun invoke() {
        rememberScope.launch {
            // Uses the state captured at construction, so an imagePosition of 2 scrolls to page 3.
            pagerState.animateScrollToPage(state.imagePosition + 1)
        }
    }
}
