/*
 * Wraps a fixed fragment as a zero-argument function that always returns that same instance.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import androidx.fragment.app.Fragment

class ProductDetailFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
