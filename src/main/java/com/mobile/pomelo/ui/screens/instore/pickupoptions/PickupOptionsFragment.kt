/*
 * Shows two pickup choices for a store and passes the store and orders from its arguments to an
 * injected presenter, which decides the layout, the queue count, the result or an error. Tapping
 * an option row sets selectedPosition. Its observer checks the matching radio button and points
 * the continue button at the matching presenter click. Results go back to the host activity
 * through PickupOptionsCallback.
 */
package com.mobile.pomelo.ui.screens.instore.pickupoptions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.instore.InStoreActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.onThrottleClick
import com.mobile.pomelo.v1.presentation.databinding.FragmentPickupOptionsBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import kotlin.properties.Delegates
import org.koin.android.ext.android.inject

class PickupOptionsFragment :
    BaseFragment(),
    PickupOptionsContract.View {

    val presenter: PickupOptionsContract.Presenter by inject()

    /**
     * Assigned in onCreateView; the presenter is attached only afterwards in onViewCreated, so its
     * view calls find the binding in place.
     */
    private var binding: FragmentPickupOptionsBinding by autoCleared()

    var isOnline: Boolean? = null
    var callback: PickupOptionsCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is set only for an InStoreActivity host, and the cast needs that activity
        // to implement PickupOptionsCallback. With any other host it stays null and
        // showQueueNumber and showGoToCashier do nothing.
        if (context is InStoreActivity) {
            callback = context as PickupOptionsCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onViewCreated, so the presenter holds the store and orders before
        // attachView. With no arguments, neither setter is called.
        arguments?.let { arguments ->
            val store = arguments.getParcelable<Pickup>("STORE")
            presenter.setStore(store)

            val pickupOrders = arguments.getParcelableArrayList<OrderHistory>("PICKUP_ORDERS")
            presenter.setPickupOrders(pickupOrders)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPickupOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarPickupOptions.setNavigationOnClickListener {
            requireActivity().finish()
        }
        // Attached last, after the binding and the toolbar listener are set up.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detached with the view so the presenter stops calling into a binding whose view is gone.
        presenter.detachView()
    }

    override fun showLoading() {
        binding.layoutLoadingContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.layoutLoadingContainer.visibility = View.GONE
    }

    override fun showOfflinePickupOptions(storeName: String?) {
        binding.toolbarPickupOptions.title =
            storeName ?: getString(R.string.in_store_pickup_options_pickup_title)

        binding.textPickupOrderReminder.visibility = View.VISIBLE

        isOnline = false

        binding.layoutPickupOption1.apply {
            textOptionTitle.text = getString(R.string.in_store_pickup_options_book_title)
            // Shows zero ahead until updateQueueAheadCount supplies the real count.
            textOptionSubtitle.text = formatQueueAhead(0)
            iv.setImageResource(R.drawable.ic_fitting_hanger)

            // Tapping a row only changes the selection; the continue button runs the action.
            root.onThrottleClick {
                selectedPosition = 0
            }
        }
        binding.layoutPickupOption2.apply {
            textOptionTitle.text = getString(R.string.in_store_pickup_options_pickup_title)
            textOptionSubtitle.text = getString(R.string.in_store_pickup_options_pickup_description)
            iv.setImageResource(R.drawable.icon_get_package)

            root.onThrottleClick {
                selectedPosition = 1
            }
        }
    }

    override fun showOnlinePickupOptions() {
        binding.toolbarPickupOptions.title = getString(R.string.in_store_pickup_options_title)

        binding.textPickupOrderReminder.visibility = View.GONE

        isOnline = true

        binding.layoutPickupOption1.apply {
            textOptionTitle.text = getString(R.string.in_store_pickup_options_try_title)
            textOptionSubtitle.text = formatQueueAhead(0)
            iv.setImageResource(R.drawable.ic_fitting_hanger)

            root.onThrottleClick {
                selectedPosition = 0
            }
        }
        binding.layoutPickupOption2.apply {
            textOptionTitle.text = getString(R.string.in_store_pickup_options_grab_title)
            textOptionSubtitle.text = getString(R.string.in_store_pickup_options_grab_description)
            iv.setImageResource(R.drawable.icon_get_package)

            root.onThrottleClick {
                selectedPosition = 1
            }
        }
    }

    override fun updateQueueAheadCount(queueAheadCount: Int) {
        // Only the first row, the fitting room option, shows a queue count.
        binding.layoutPickupOption1.textOptionSubtitle.text = formatQueueAhead(queueAheadCount)
    }

    private fun formatQueueAhead(queueAheadCount: Int): String {
        // Zero and counts above one take the plural text, and exactly one or a negative value
        // takes the singular. For example, 3 formats the plural text with 3, and that string is
        // placed into the queue-ahead template.
        val countPluralId = if (queueAheadCount == 0 || queueAheadCount > 1) {
            R.string.in_store_pickup_options_queue_count_plural
        } else {
            R.string.in_store_pickup_options_queue_count
        }

        return getString(
            R.string.in_store_pickup_options_queue_ahead,
            getString(countPluralId, queueAheadCount)
        )
    }

    /**
     * Every assignment runs the observer, even one with an unchanged value, but the initial -1
     * does not. Each branch replaces the continue listener, so only the chosen option's presenter
     * call can fire.
     */
    private var selectedPosition: Int by Delegates.observable(-1) { _, _, position ->
        when (position) {
            // Book fitting room
            0 -> {
                binding.layoutPickupOption1.rbSelect.isChecked = true
                binding.layoutPickupOption2.rbSelect.isChecked = false
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setOnClickListener {
                    presenter.bookFittingRoomClicked()
                }
            }
            // Grab and go
            1 -> {
                binding.layoutPickupOption1.rbSelect.isChecked = false
                binding.layoutPickupOption2.rbSelect.isChecked = true
                binding.btnContinue.isEnabled = true
                binding.btnContinue.setOnClickListener {
                    presenter.grabGoClicked()
                }
            }
            else -> {
                // Any position other than 0 or 1 clears both radio buttons and leaves continue
                // disabled with no listener.
                binding.layoutPickupOption1.rbSelect.isChecked = false
                binding.layoutPickupOption2.rbSelect.isChecked = false
                binding.btnContinue.isEnabled = false
                binding.btnContinue.setOnClickListener(null)
            }
        }
    }

    override fun showQueueNumber(pickupQueue: PickupQueue) {
        callback?.onFittingRoomBooked(pickupQueue)
    }

    override fun showGoToCashier() {
        callback?.onGrabGoQueueCreated()
    }

    override fun showError() {
        // The safe call on view means an error that arrives after the view is destroyed shows
        // nothing.
        view?.showSnackBar(getString(R.string.error_unknown), Snackbar.LENGTH_LONG)
    }

    /**
     * On each resume, including a return from a later screen, the observer runs and clears any
     * earlier choice.
     */
    override fun onResume() {
        super.onResume()

        // Reset selections
        selectedPosition = -1
    }

    companion object {

        @JvmStatic
        fun newInstance(store: Pickup, pickupOrders: List<OrderHistory>? = null): PickupOptionsFragment {
            return PickupOptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("STORE", store)
                    // A null list stays null and reaches setPickupOrders as null.
                    putParcelableArrayList("PICKUP_ORDERS", pickupOrders?.let { ArrayList(it) })
                }
            }
        }
    }

    /**
     * The host activity implements this to receive the screen's outcomes.
     */
    interface PickupOptionsCallback {
        fun onGrabGoQueueCreated()
        fun onFittingRoomBooked(pickupQueue: PickupQueue)
        fun onPickupOrderUnavailable()
    }
}
