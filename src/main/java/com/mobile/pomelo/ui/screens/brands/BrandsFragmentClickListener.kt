/*
 * Sends a click to the fragment's presenter: type 0 calls onBackPressed, and any other type
 * reloads the brands through getBrands.
 */
package com.mobile.pomelo.ui.screens.brands

import android.view.View

class BrandsFragmentClickListener : View.OnClickListener {
    val fragment: BrandsFragment
    val type: Int

    constructor(fragment: BrandsFragment, type: Int) {
        this.fragment = fragment
        this.type = type
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                fragment.presenter.onBackPressed()
            }
            else -> fragment.presenter.getBrands()
        }
    }
}
