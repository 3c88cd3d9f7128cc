/*
 * Routes taps on the referral screen by an integer action code fixed when the listener is built,
 * so one class serves every button and each instance carries its own code; back goes to the host
 * activity, every other code goes to the fragment's presenter.
 */
package com.mobile.pomelo.ui.screens.referral

import android.view.View

class ReferralClickListener(private val fragment: ReferralFragment,
                            private val action: Int)

    :View.OnClickListener {

    override fun onClick(v: View) {
        // Codes other than 0 to 3, including 4, fall through to the balance check.
        when (action) {
            // Does nothing when the fragment has no activity, for example after it is detached.
            BACK_CLICKED -> fragment.activity?.let {activity ->
                activity.onBackPressed()
            }

            DETAILS_PRESSED -> {
                fragment.presenter.onViewDetailsClick()
            }
            SHARE_PRESSED -> {
                fragment.presenter.onShareClicked()
            }
            COPY_PRESSED ->
                fragment.presenter.onCopyClicked()
            else -> {
                // CHECK_BALANCE_PRESSED and any other action
                fragment.presenter.onCheckBalanceClick()
            }
        }
    }

    companion object {
        const val BACK_CLICKED: Int = 0
        const val CHECK_BALANCE_PRESSED: Int = 4
        const val COPY_PRESSED: Int = 1
        const val DETAILS_PRESSED: Int = 3
        const val SHARE_PRESSED: Int = 2
    }
}
