/*
 * Shows a paged list of the user's past orders and acts as the View half of a presenter contract.
 * The injected presenter is attached in onViewCreated and detached in onDestroyView. It is asked
 * to load history on every resume, and it calls back into the show methods to toggle the shimmer,
 * switch the flipper between the list and empty layouts, add pages, or open an order or a rating
 * sheet. Adapter clicks are routed to the presenter. Results from the rating sheet come back under
 * a fragment result key and refresh the rated row.
 */
package com.mobile.pomelo.ui.screens.order.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.LoadingAdapter
import com.mobile.pomelo.ui.screens.csat.CSATOrderDetail
import com.mobile.pomelo.ui.screens.csat.CsatBottomSheetFragment
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onLastPositionReached
import com.mobile.pomelo.ui.util.setPomeloFragmentResultListener
import com.mobile.pomelo.ui.util.showHorizontalDivider
import com.mobile.pomelo.v1.presentation.R as PresentationR
import com.mobile.pomelo.v1.presentation.databinding.FragmentProfileOrderHistoryBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OrderHistoryFragment : BaseFragment(), OrderHistoryContract.View {
    /**
     * Koin's inject is lazy, so the viewModel getter is read only when the presenter is first used
     * in onCreate, after the fragment is attached.
     */
    val orderPresenter: OrderHistoryContract.Presenter by inject { parametersOf(viewModel) }
    val localeManager: LocaleManager by inject()
    val orderHistoryRecyclerAdapter: OrderHistoryRecyclerAdapter by inject()
    val bus: EventBus by inject()
    /**
     * Assigned in onCreateView, and all the show methods read it, so they must only run while the
     * view exists.
     */
    var binding: FragmentProfileOrderHistoryBinding by autoCleared()
        private set
    /**
     * ViewModelProvider caches per owner, so every read returns the same instance scoped to this
     * fragment.
     */
    val viewModel: OrderHistoryPresenter.OrderHistoryViewModel
        get() = ViewModelProvider(this).get(OrderHistoryPresenter.OrderHistoryViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rating result carries the rated order's id so its feedback state can be refreshed
        setPomeloFragmentResultListener("request_key_order_history_rate_order", { bundle ->
            val idOrder = bundle.getInt("order_id", 0)
            // Zero is the default when the key is missing, so a result without an order id is
            // ignored.
            if (idOrder != 0) {
                orderHistoryRecyclerAdapter.updateOrderFeedBack(idOrder)
            }
        })
        // The value was placed in arguments by newInstance, and it is null if the fragment was
        // created another way.
        orderPresenter.setRefType(arguments?.getString("EXTRA_REF_TYPE"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentProfileOrderHistoryBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        // Paired with attachView in onViewCreated and called before the view is torn down.
        orderPresenter.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning from OrderDetailsActivity reloads the list.
        orderPresenter.presentOrderHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderPresenter.attachView(this)

        with(binding) {
            toolbarTitle.text = getString(R.string.ORDER_HISTORY)
            toolbar.setNavigationIcon(R.drawable.back_arrow)
            // The activity hosts this fragment with a plain transaction (no nav graph), so back and
            // "start shopping" close it, returning to the screen that opened it.
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

            with(recyclerView) {
                showHorizontalDivider()
                orderHistoryRecyclerAdapter.showOrderDetailListener = orderPresenter::presentOrderHistoryDetails
                orderHistoryRecyclerAdapter.rateOrderClickListener = orderPresenter::numberRatingForThisOrder
                // The wrapper is what showPaginationLoading later casts back to in order to toggle
                // its loading row.
                adapter = LoadingAdapter(orderHistoryRecyclerAdapter)
                // Reaching the end of the list asks the presenter for the next page.
                onLastPositionReached(1) { orderPresenter.loadMoreHistory() }
            }

            orderHistoryEmpty.btnStartShopping.setOnClickListener {
                activity?.finish()
                // After closing the history, the posted "goToCatalog" flag tells EventBus subscribers
                // to open the catalog.
                val data = Bundle()
                data.putBoolean("goToCatalog", true)
                bus.post(data)
            }
        }
    }

    override fun showCSATBottomSheetDialog(rate: Int, csatOrderDetail: CSATOrderDetail) {
        // The request key matches the listener registered in onCreate, so the sheet's result
        // reaches updateOrderFeedBack.
        CsatBottomSheetFragment.newInstance(rate, csatOrderDetail, "request_key_order_history_rate_order")
            .show(parentFragmentManager, CsatBottomSheetFragment::class.java.name)
    }

    override fun showError(error: String) {
        view?.run { showSnackBar(error) }
    }

    override fun showInitialLoading(show: Boolean) {
        (view as? ViewGroup)?.let {
            // Starts a fade that animates the visibility swap made just below.
            TransitionManager.beginDelayedTransition(it, Fade())
        }

        if (show) {
            binding.shimmerOrderHistory.visibility = View.VISIBLE
            binding.flipper.visibility = View.GONE
        } else {
            binding.shimmerOrderHistory.visibility = View.GONE
            binding.flipper.visibility = View.VISIBLE
        }
    }

    override fun showOrderHistories(orderHistoryModels: List<OrderHistory>, append: Boolean) {
        // The child is looked up by view id rather than by a fixed index, so reordering the
        // flipper's children in the layout does not change which page is shown.
        binding.flipper.displayedChild = binding.flipper.indexOfChild(
            binding.flipper.findViewById<View>(PresentationR.id.recyclerView)
        )
        // The append flag is passed through unchanged, and it tells a later page apart from a
        // first load.
        orderHistoryRecyclerAdapter.update(orderHistoryModels, append)
    }

    override fun showOrderHistoryDetails(orderHistory: OrderHistory) {
        val idOrder = orderHistory.idOrder
        val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
        intent.putExtra("order_id", idOrder)
        intent.putExtra("ref_type", "order_history")
        // The ref_type extra tells the details screen it was opened from order history.
        startActivity(intent)
    }

    override fun showOrderHistoryEmpty() {
        val flipper: ViewFlipper = binding.flipper
        with(flipper) {
            // Uses the same id lookup as showOrderHistories, here for the empty-state layout.
            displayedChild = indexOfChild(findViewById<View>(PresentationR.id.order_history_empty))
        }
    }

    /**
     * If the adapter is not a LoadingAdapter, the cast yields null and nothing happens.
     */
    override fun showPaginationLoading(loading: Boolean) {
        (binding.recyclerView.adapter as? LoadingAdapter<*>)?.isLoading = loading
    }

    companion object {
        @JvmStatic
        fun newInstance(refType: String?): OrderHistoryFragment {
            return OrderHistoryFragment().apply {
                // Storing refType in arguments keeps it across recreation, and onCreate reads it
                // back.
                arguments = bundleOf("EXTRA_REF_TYPE" to refType)
            }
        }
    }
}
