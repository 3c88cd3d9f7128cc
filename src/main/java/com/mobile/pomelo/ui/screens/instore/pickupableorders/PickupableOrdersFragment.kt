/*
 * Shows the orders passed to newInstance and forwards row taps and Continue to a presenter
 * injected with Koin. The order list travels in the fragment arguments and is handed to the
 * presenter in onCreate. It comes back through showPickupableOrders when onViewCreated attaches
 * the view, and that fills the adapter. Row taps go from the adapter to presenter.orderClicked and
 * then to showOrderHistory, which opens the order details screen. Continue goes through
 * presenter.continueClicked and showPickupOptions to the host activity's callback.
 */
package com.mobile.pomelo.ui.screens.instore.pickupableorders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.ui.screens.instore.InStoreActivity
import com.mobile.pomelo.ui.screens.order.detail.OrderDetailsActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentPickupableOrdersBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment

import org.koin.android.ext.android.inject

import kotlin.jvm.JvmStatic

/**
 * Shows all eligible orders for pick-up
 */
class PickupableOrdersFragment :
    BaseFragment(), PickupableOrdersContract.View {

    // region PROPERTIES

    private var binding: FragmentPickupableOrdersBinding by autoCleared()
    /**
     * Created once in onCreate, so it outlives view recreation and is set on each new
     * RecyclerView.
     */
    private lateinit var adapter: PickupableOrdersAdapter
    /**
     * Set only when the host is an InStoreActivity. Otherwise it stays null and Continue does
     * nothing.
     */
    private var callback: PickupableOrdersCallback? = null
    val presenter: PickupableOrdersContract.Presenter by inject()
    // endregion

    // region LIFECYCLE METHODS

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is InStoreActivity) {
            callback = context as PickupableOrdersCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before attachView, so the presenter already holds the list when it pushes it to the
        // view. The arguments are still present after recreation, so the list is read again then.
        arguments?.getParcelableArrayList<OrderHistory>(EXTRA_PICKUP_ORDERS_ID)
            ?.let { pickupOrders -> presenter.setPickupOrders(pickupOrders) }
        // Starts empty. The rows arrive when attachView triggers showPickupableOrders.
        adapter = PickupableOrdersAdapter(
            emptyList(),
            presenter::orderClicked
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPickupableOrdersBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated, so the presenter is attached once for each
        // created view.
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarPickupableOrders.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.listPickupableOrders.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PickupableOrdersFragment.adapter
        }
        binding.buttonContinue.setOnClickListener { presenter.continueClicked() }
        // Comes last because attaching makes the presenter call showPickupableOrders at once, so
        // the list and click listeners must already be in place.
        presenter.attachView(this)
    }

    // endregion

    // region VIEW INTERFACE METHODS

    override fun showOrderHistory(orderId: Int) {
        val orderHistoryIntent = Intent(requireContext(), OrderDetailsActivity::class.java)
        // The details screen receives the order id plus an in_store ref type.
        orderHistoryIntent.putExtra("order_id", orderId)
        orderHistoryIntent.putExtra("ref_type", "in_store")
        startActivity(orderHistoryIntent)
    }

    override fun showPickupOptions() {
        callback?.onOrderContinueClicked()
    }

    override fun showPickupableOrders(pickupableOrders: List<OrderHistory>) {
        adapter.replaceData(pickupableOrders)
    }

    // endregion

    /**
     * Pickup order callback for further In-Store pick-up flow
     */
    interface PickupableOrdersCallback {

        fun onOrderContinueClicked()
    }

    companion object {
        private const val EXTRA_PICKUP_ORDERS_ID = "PICKUP_ORDERS"

        /**
         * Factory method for Fragment to display pick-up order list
         * @param pickupOrders Pickup orders
         * @return [PickupableOrdersFragment]
         */
        @JvmStatic
        fun newInstance(pickupOrders: List<OrderHistory>) = PickupableOrdersFragment().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList takes that type.
                // OrderHistory must be Parcelable for this to compile.
                putParcelableArrayList(EXTRA_PICKUP_ORDERS_ID, ArrayList(pickupOrders))
            }
        }
    }
}
