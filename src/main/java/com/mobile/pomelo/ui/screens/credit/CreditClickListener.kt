/*
 * Turns a click into one screen action, chosen by the code given at construction, and forwards it
 * to the credit fragment's activity or presenter.
 */
package com.mobile.pomelo.ui.screens.credit

import android.view.View

class CreditClickListener(
    private val fragment: CreditFragment,
    private val actionId: Int,
) : View.OnClickListener {

    // actionId: 0 back, 1 and 2 info, 3 shop now, anything else join
    override fun onClick(v: View?) {
        when (actionId) {
            // Does nothing once the fragment is detached.
            0 -> fragment.activity?.onBackPressed()
            1 -> fragment.presenter.onInfoClicked()
            2 -> fragment.presenter.onInfoClicked()
            3 -> fragment.presenter.onShopNowClicked()
            else -> fragment.presenter.onJoinClicked()
        }
    }
}
