/*
 * Sends a click on the return detail screen to one action, chosen by the id given at construction.
 * Id 0 opens pickup info, 1 goes back, and any other id shows credit info.
 */
package com.mobile.pomelo.ui.screens.returns.detail

import android.view.View

class ReturnDetailClickListener(
    private val fragment: ReturnDetailFragment,
    private val actionId: Int
) : View.OnClickListener {

    companion object {
        const val PAGE_POMELO_PICKUP = 0

        const val ACTION_EXIT = 1

        const val BUTTONS_PAGE = 2
    }

    override fun onClick(view: View?) {
        when (actionId) {
            PAGE_POMELO_PICKUP -> {
                fragment.presenter.onLearnMorePomeloPickupClicked()
            }

            ACTION_EXIT -> {
                // Goes back through the activity instead of the presenter.
                fragment.requireActivity().onBackPressed()
            }

            BUTTONS_PAGE -> {
                fragment.presenter.onCreditClicked()
            }

            else -> {
                fragment.presenter.onCreditClicked()
            }
        }
    }
}
