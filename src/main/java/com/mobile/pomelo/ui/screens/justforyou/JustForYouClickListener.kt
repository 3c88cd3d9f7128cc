/*
 * Turns a view click into a fragment action picked by the constructor's integer: the retry button
 * uses 0, the toolbar navigation 1.
 */
package com.mobile.pomelo.ui.screens.justforyou

import android.view.View

class JustForYouClickListener(
    private val fragment: JustForYouFragment,
    private val action: Int
) : View.OnClickListener {

    // 0 reloads the products, anything else navigates back
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.presenter.getProducts()
            else -> fragment.activity?.onBackPressed()
        }
    }
}
