/*
 * Handles taps on the return-creation screen: the default action opens the return reasons screen
 * with the adapter's current selection, and any other action value goes back.
 */
package com.mobile.pomelo.ui.screens.returns.create

import android.view.View
import com.mobile.pomelo.ui.screens.returns.reasons.ReturnReasonsFragment
import com.mobile.pomelo.ui.util.ActivityUtils
import com.mobile.pomelo.v1.presentation.R

class CreateReturnClickListener(private val fragment: CreateReturnFragment, private val action: Int = 0) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Action 0 is the default used by the continue button; the toolbar passes 1, which
            // falls through to going back.
            0 ->
                ActivityUtils.replaceFragmentToActivity(
                    fragment.requireActivity().supportFragmentManager,
                    ReturnReasonsFragment.newInstance(fragment.createReturnAdapter.selectedSet.toList()),
                    R.id.cl_returns_fragment_container, true, false
                )
            else -> fragment.requireActivity().onBackPressed()
        }
    }
}
