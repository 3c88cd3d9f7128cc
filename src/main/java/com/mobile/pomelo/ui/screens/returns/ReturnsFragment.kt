/*
 * Shows a paginated list of return orders and leaves loading and paging to a presenter, which Koin
 * builds with this fragment as its parameter. On view creation it reads the ref type from its
 * arguments, attaches itself to the presenter, sets up the toolbar, and links the create button
 * and list scrolling to the presenter before starting the first load. The presenter answers
 * through the show methods, which switch between the shimmer, the empty group, the list and an
 * error snackbar. The create-return and return-item events go to the host activity through
 * ReturnsCallback, and the presenter is detached when the view is destroyed.
 */
package com.mobile.pomelo.ui.screens.returns

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.domain.model.returns.ReturnOrder
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.LoadingAdapter
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.showHorizontalDivider
import com.mobile.pomelo.ui.util.onLastPositionReached
import com.mobile.pomelo.v1.presentation.databinding.FragmentReturnsBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ReturnsFragment : BaseFragment(), ReturnsContract.View {

    /**
     * Set only when the host is a ReturnsActivity; every use goes through a safe call, so under
     * any other host the events are dropped.
     */
    private var callback: ReturnsCallback? = null

    val presenter: ReturnsContract.Presenter by inject {
        parametersOf(this)
    }

    /**
     * Lazy, so the fragment creates the adapter once and reuses the same instance when its view is
     * recreated.
     */
    private val adapter: ReturnsAdapter by lazy {
        ReturnsAdapter { callback?.onReturnItemClicked(it) }
    }

    private val autoClearedBinding = autoCleared<FragmentReturnsBinding>()
    private val binding by autoClearedBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ReturnsActivity) {
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        autoClearedBinding.setValue(
            this,
            ::binding,
            FragmentReturnsBinding.inflate(inflater, container, false)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops the presenter from calling show methods while the binding is gone.
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before attachView and loadReturns, so the first load has the ref type; a missing
        // argument passes null.
        presenter.setRefType(arguments?.getString("EXTRA_REF_TYPE"))
        presenter.attachView(this@ReturnsFragment)

        (activity as AppCompatActivity?)?.let { activity ->
            activity.setSupportActionBar(binding.tbReturns)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.tbReturns.setNavigationIcon(R.drawable.back_arrow)
        }

        binding.btnReturnsCreate.setOnClickListener { presenter.createReturnClicked() }

        binding.rvItemReturnsList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Wrapped in LoadingAdapter so that showPaginationLoading can cast back to it and
            // switch the footer loading state.
            adapter = LoadingAdapter(this@ReturnsFragment.adapter)
            showHorizontalDivider()
            onLastPositionReached(1) {
                presenter.loadMore()
            }
        }

        presenter.loadReturns()
    }

    override fun setCreateReturnButton(isEnabled: Boolean) {
        binding.btnReturnsCreate.isEnabled = isEnabled
        // The top message is visible exactly when creating is disabled, and hidden whenever the
        // button is enabled.
        binding.msgTop.isVisible = !isEnabled
    }

    override fun showCreateReturn(returnableOrders: List<ReturnableOrderModel.ReturnableOrderHolder>) {
        callback?.onCreateReturnClicked(returnableOrders)
    }

    override fun showReturnHistory() {
    }

    override fun showReturnDetail(orderReturn: ReturnOrder) {
        callback?.onReturnItemClicked(orderReturn)
    }

    /**
     * The snackbar stays until dismissed, and its reload action restarts the full load through
     * loadReturns rather than loadMore.
     */
    override fun showError(msg: String) {
        view?.showSnackBar(
            msg,
            Snackbar.LENGTH_INDEFINITE,
            getString(R.string.error_reload)
        ) { presenter.loadReturns() }
    }

    /**
     * Hides the empty group and shows the list, and the append flag lets the adapter decide
     * whether to add to or replace its items.
     */
    override fun showReturns(statusReturnsList: List<ReturnOrder>, append: Boolean) {
        binding.apply {
            groupReturnsEmpty.isVisible = false
            rvItemReturnsList.isVisible = true
        }
        adapter.update(statusReturnsList, append)
    }

    override fun showEmptyReturns() {
        binding.apply {
            groupReturnsEmpty.isVisible = true
            rvItemReturnsList.isVisible = false
        }
    }

    /**
     * A fade on the root animates the switch; the shimmer and the list are always shown in
     * opposite states, and without a ViewGroup root the switch happens without animation.
     */
    override fun showLoading(show: Boolean) {
        (view as? ViewGroup)?.let {
            TransitionManager.beginDelayedTransition(
                it,
                Fade()
            )
        }
        if (show) {
            binding.shimmerReturnHistory.isVisible = true
            binding.rvItemReturnsList.isVisible = false
        } else {
            binding.shimmerReturnHistory.isVisible = false
            binding.rvItemReturnsList.isVisible = true
        }
    }

    /**
     * Uses a safe cast, so nothing happens if the list adapter is not a LoadingAdapter.
     */
    override fun showPaginationLoading(loading: Boolean) {
        (binding.rvItemReturnsList.adapter as? LoadingAdapter<*>)?.isLoading = loading
    }

    companion object {

        @JvmStatic
        fun newInstance(refType: String?) = ReturnsFragment().apply {
            arguments = bundleOf(
                "EXTRA_REF_TYPE" to refType
            )
        }

        const val REFUND_STATUS_CLOSED: String = "closed"
    }

    /**
     * Receives the fragment's create-return and return-item events; set in onAttach
     * when the host is a ReturnsActivity.
     */
    interface ReturnsCallback {

        fun onCreateReturnClicked(returnableOrders: List<ReturnableOrderModel.ReturnableOrderHolder>)

        fun onReturnItemClicked(orderReturn: ReturnOrder)
    }
}
