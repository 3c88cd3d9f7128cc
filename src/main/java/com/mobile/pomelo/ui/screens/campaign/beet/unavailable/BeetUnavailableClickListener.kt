/*
 * Turns a tap into one action chosen by the integer code fixed at construction: going back through
 * the host activity, or reporting a category click to the fragment's presenter.
 */
package com.mobile.pomelo.ui.screens.campaign.beet.unavailable

import android.view.View

class BeetUnavailableClickListener(private val fragment: BeetUnavailableFragment,
                                   private val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 1 to 3 pick dresses, tops and bottoms; every other value, including the 4 the
        // fragment passes, goes to modest wear.
        when (clickType) {
            0    -> fragment.activity?.onBackPressed()
            1    -> fragment.presenter.dressesCategoryClicked()
            2    -> fragment.presenter.topsCategoryClicked()
            3    -> fragment.presenter.bottomsCategoryClicked()
            else -> fragment.presenter.modestWearCategoryClicked()
        }
    }
}
