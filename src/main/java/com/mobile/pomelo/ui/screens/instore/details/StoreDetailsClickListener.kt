/*
 * Routes a view click on the store details screen: the constructor's action code picks between the
 * activity's back handling and the presenter's continue step.
 */
package com.mobile.pomelo.ui.screens.instore.details

import android.view.View

class StoreDetailsClickListener(
    private val fragment: StoreDetailsFragment,
    private val action: Int
) : View.OnClickListener {

    // 0 navigates back, any other value continues
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.requireActivity().onBackPressed()
            else -> fragment.presenter.onContinueClicked()
        }
    }
}
