/*
 * Supplies the three pages of the referral history pager, one per ReferralHistory value in
 * declaration order, so page position and enum ordinal always match. Only the in-progress page
 * receives referralCode, so it must be set before the pages are created.
 */
package com.mobile.pomelo.ui.screens.referral.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mobile.pomelo.ui.screens.referral.history.ReferralHistoryFragment.ReferralHistory
import com.mobile.pomelo.ui.screens.referral.history.incomplete.InCompleteFragment
import com.mobile.pomelo.ui.screens.referral.history.inprogress.InProgressFragment
import com.mobile.pomelo.ui.screens.referral.history.success.SuccessFragment

class ReferralHistoryAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var referralCode: String = ""
    override fun createFragment(position: Int): Fragment {
        // Positions run from 0 to 2 because getItemCount returns the enum size.
        val history = ReferralHistory.values()[position]
        return when (history) {
            ReferralHistory.IN_PROGRESS -> InProgressFragment.getInstance(referralCode)
            ReferralHistory.SUCCESS -> SuccessFragment()
            else -> InCompleteFragment()
        }
    }

    override fun getItemCount(): Int {
        return ReferralHistory.values().size
    }
}
