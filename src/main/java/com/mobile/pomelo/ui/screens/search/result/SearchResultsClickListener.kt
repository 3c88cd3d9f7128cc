/*
 * Routes clicks by a fixed action code: 0 runs the hosting activity's back press, while 1 and
 * every other value ask the fragment's presenter to show search.
 */
package com.mobile.pomelo.ui.screens.search.result

import android.view.View

class SearchResultsClickListener(
    fragment: SearchResultsFragment,
    actionType: Int
) : View.OnClickListener {

    val fragment: SearchResultsFragment = fragment
    val actionType: Int = actionType

    override fun onClick(view: View?) {
        when (actionType) {
            0 -> fragment.requireActivity().onBackPressed()
            1 -> fragment.presenter.onSearchIconClicked()
            else -> fragment.presenter.onSearchIconClicked()
        }
    }
}
