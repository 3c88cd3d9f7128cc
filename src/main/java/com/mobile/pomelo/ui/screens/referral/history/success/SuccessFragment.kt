/*
 * Hosts the list of successful referral orders and acts as the View for its presenter. The
 * presenter is fetched lazily from the Koin scope and attached in onAttach. It is asked for data
 * once the view exists, then calls back into showReferralSuccess or showEmptyScreen, which switch
 * visibility between the list and the empty layout.
 */
package com.mobile.pomelo.ui.screens.referral.history.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.getKoinScope

import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.v1.presentation.databinding.ItemReferralHistorySuccessBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

class SuccessFragment : BaseFragment(), SuccessContract.View {

    /**
     * Stays null until the presenter reports a non-empty list, and is replaced by a new adapter on
     * each showReferralSuccess call.
     */
    var adapter: SuccessAdapter? = null
    lateinit var binding: ItemReferralHistorySuccessBinding

    private val presenter: SuccessContract.Presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<SuccessContract.Presenter>()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemReferralHistorySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only after onCreateView has set binding, since either callback the presenter makes
        // writes to the binding.
        presenter.showReferralSuccess()
        super.onViewCreated(view, savedInstanceState)
    }

    /*** Contract ***/

    override fun showEmptyScreen() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.rlSuccess.visibility = View.GONE
    }

    override fun showReferralSuccess(listOrders: MutableList<ReferralProgressModel.OrderProgress>) {
        binding.emptyLayout.visibility = View.GONE
        binding.rlSuccess.visibility = View.VISIBLE
        // A fresh adapter wraps the given list directly, and the layout manager is set in the same
        // call.
        adapter = SuccessAdapter(
            requireContext(),
            listOrders
        )
        binding.rlSuccess.adapter = adapter
        binding.rlSuccess.layoutManager = LinearLayoutManager(context)
    }

}
