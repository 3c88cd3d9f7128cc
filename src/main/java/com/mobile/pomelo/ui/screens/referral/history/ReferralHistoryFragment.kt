/*
 * Hosts the referral history screen, which has a toolbar and a tab layout bound to a ViewPager2
 * whose pages come from ReferralHistoryAdapter. newInstance packs the share code and three counts
 * into the arguments. onViewCreated passes the share code to the adapter and reads each count back
 * to label its tab, for example "Success (3)". Tabs and pages both follow the order of the
 * ReferralHistory enum, so reordering its constants reorders tabs and pages together. The binding
 * is set in onCreateView and must exist before onViewCreated runs.
 */
package com.mobile.pomelo.ui.screens.referral.history

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.views.spans.SizeColorSpan
import com.mobile.pomelo.v1.presentation.databinding.FragementReferralHistoryBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

class ReferralHistoryFragment : BaseFragment() {

    /**
     * Declaration order fixes tab and page position: IN_PROGRESS is 0, SUCCESS is 1 and
     * IN_COMPLETE is 2. Each constant carries the string resource for its tab title.
     */
    enum class ReferralHistory(@StringRes val stringRes: Int) {
        IN_PROGRESS(stringRes = R.string.referral_history_inprogress_tab),
        SUCCESS(stringRes = R.string.referral_history_success_tab),
        IN_COMPLETE(stringRes = R.string.referral_history_incomplete_tab)
    }

    lateinit var binding: FragementReferralHistoryBinding

    private lateinit var adapter: ReferralHistoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragementReferralHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = resources.getString(R.string.referral_history_header)
        adapter = ReferralHistoryAdapter(this)
        // The code is set before the adapter is attached to the pager, so the in-progress page is
        // created with it.
        adapter.referralCode = arguments?.getString(EXTRA_SHARE_CODE).toString()
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val viewPager: ViewPager2 = binding.viewPager
        viewPager.adapter = adapter

        // The mediator labels each tab from the same enum index the adapter uses. A missing count
        // argument falls back to 0, which gives a label such as "Success (0)".
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            val history = ReferralHistory.values()[position]
            // Argument key holding the item count shown next to the tab title
            val countKey = when (history) {
                ReferralHistory.IN_PROGRESS -> EXTRA_IN_PROGRESS_CODE
                ReferralHistory.SUCCESS -> EXTRA_SUCCESS_CODE
                ReferralHistory.IN_COMPLETE -> EXTRA_IN_COMPLETE_CODE
            }
            tab.text =
                buildHighlightedLabel(
                    getString(
                        history.stringRes
                    ),
                    arguments?.getInt(
                        countKey,
                        0
                    ).toString()
                )
        }.attach()
        // The limit equals the page count, so neighbouring pages are created before they are shown
        // and are kept while the user switches tabs.
        binding.viewPager.offscreenPageLimit = ReferralHistory.values().size
    }

    // Label in the primary colour, followed by the detail in parentheses in the secondary colour
    fun buildHighlightedLabel(label: String, detail: String): SpannableString {
        val string = "$label ($detail)"
        val spannable = SpannableString(string)
        // For label "Success" and detail "3" the text is "Success (3)". Here startOfDetails is 7
        // and endOfDetails is 11, so the secondary span covers " (3)", including the space and
        // parentheses, and the primary span covers 0 to 7.
        val startOfDetails = label.length
        val endOfDetails = spannable.length
        spannable.setSpan(
            SizeColorSpan(
                ContextCompat.getColor(requireContext(), R.color.pml_secondary_dark),
                16
            ),
            startOfDetails,
            endOfDetails,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            SizeColorSpan(
                ContextCompat.getColor(requireContext(), R.color.pml_primary),
                16
            ),
            0,
            startOfDetails,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    companion object {

        const val EXTRA_SHARE_CODE= "EXTRA_SHARE_CODE"
        private const val EXTRA_IN_PROGRESS_CODE= "EXTRA_IN_PROGRESS_CODE"
        private const val EXTRA_IN_COMPLETE_CODE= "EXTRA_IN_COMPLETE_CODE"
        private const val EXTRA_SUCCESS_CODE= "EXTRA_SUCCESS_CODE"

        fun newInstance(shareCode:String,inProgress: Int, inComplete: Int, success: Int): ReferralHistoryFragment {
            val fragment = ReferralHistoryFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_SHARE_CODE, shareCode)
            bundle.putInt(EXTRA_IN_PROGRESS_CODE, inProgress)
            bundle.putInt(EXTRA_IN_COMPLETE_CODE, inComplete)
            bundle.putInt(EXTRA_SUCCESS_CODE, success)
            fragment.arguments = bundle
            return fragment
        }
    }

}
