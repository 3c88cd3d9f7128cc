/*
 * Shows the incomplete-referrals tab, driven by a Koin-injected presenter. The presenter is
 * attached in onAttach and asked for data in onViewCreated, after the binding exists, because both
 * view callbacks write to it. It answers by switching between the list with its header and the
 * empty layout.
 */
package com.mobile.pomelo.ui.screens.referral.history.incomplete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.v1.presentation.databinding.ItemReferralHistoryIncompleteBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

import org.koin.android.ext.android.inject

class InCompleteFragment : BaseFragment(),InCompleteContract.View {

    /**
     * Resolved lazily on first use, which is the attachView call in onAttach.
     */
    private val presenterLazy by inject<InCompleteContract.Presenter>()

    lateinit var binding: ItemReferralHistoryIncompleteBinding
    var adapter: InCompleteAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenterLazy.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemReferralHistoryIncompleteBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenterLazy.showReferralIncomplete()
    }

    override fun showReferralInComplete(listOrders: List<ReferralProgressModel.OrderProgress>) {
        binding.apply {
            layoutEmpty.visibility = View.GONE
            headerLayout.visibility = View.VISIBLE
            rlInComplete.visibility = View.VISIBLE
            // A fresh adapter is built on each call, because InCompleteAdapter keeps its list
            // fixed.
            adapter = InCompleteAdapter(requireContext(), listOrders)
            rlInComplete.adapter = adapter
            rlInComplete.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Counterpart of showReferralInComplete: the same three views with their visibility flipped.
     */
    override fun showEmptyScreen() {
        binding.apply {
            layoutEmpty.visibility = View.VISIBLE
            headerLayout.visibility = View.GONE
            rlInComplete.visibility = View.GONE
        }
    }
}
