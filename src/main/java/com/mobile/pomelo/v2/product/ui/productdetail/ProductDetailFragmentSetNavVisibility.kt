/*
 * Adapts the fragment into a (Boolean) -> Unit callback that shows or hides the bottom navigation
 * bar.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

class ProductDetailFragmentSetNavVisibility(private val fragment: ProductDetailFragment) :
    (Boolean) -> Unit {
    override fun invoke(isBottomNavViewVisible: Boolean) {
        fragment.productDetailUtils.setBottomNavigationVisibility(
            fragment, isBottomNavViewVisible
        )
    }
}
