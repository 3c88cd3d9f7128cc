/*
 * Routes a click to the print-form presenter by a fixed action code: 0 loads the return form, 1
 * opens drop-off locations, and any other value goes back.
 */
package com.mobile.pomelo.ui.screens.returns.print

import android.view.View

class PrintFormClickListener(
    private val fragment: PrintFormFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // Load the return form
                fragment.presenter.loadReturnForm()
            }
            1 -> {
                fragment.presenter.onSeeDropOffLocationsClicked()
            }
            else -> {
                fragment.activity?.onBackPressed()
            }
        }
    }
}
