/*
 * Runs the in-store flow inside one fragment container, replacing the screen each time a hosted
 * fragment reports a result through its callback interface. InStoreFragment reports whether there
 * are several stores, one store, an existing queue number or an existing Grab-and-Go queue. From
 * there the flow goes to store details, then to the pickupable orders or the pickup options, and
 * finally to the queue number or Grab screen with the back stack cleared. The activity and its
 * fragments share one presenter, which carries the selected store and the pickup orders from one
 * step to the next.
 */
package com.mobile.pomelo.ui.screens.instore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.ui.screens.instore.details.StoreDetailsFragment
import com.mobile.pomelo.ui.screens.instore.grab.GrabFragment
import com.mobile.pomelo.ui.screens.instore.pickupableorders.PickupableOrdersFragment
import com.mobile.pomelo.ui.screens.instore.pickupoptions.PickupOptionsFragment
import com.mobile.pomelo.ui.screens.instore.queue.QueueNumberFragment
import com.mobile.pomelo.ui.screens.instore.stores.StoresFragment
import com.mobile.pomelo.ui.screens.pdp.TryFirstPayLaterBottomSheetFragment
import com.mobile.pomelo.ui.util.ActivityUtils.addFragmentToActivity
import com.mobile.pomelo.ui.util.ActivityUtils.replaceFragmentToActivity
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.resources.R.string as RString
import org.koin.android.ext.android.getKoinScope

class InStoreActivity :
    BaseActivity(),
    InStoreFragment.InStoreCallback,
    StoresFragment.StoresCallback,
    StoreDetailsFragment.StoreDetailsCallback,
    PickupableOrdersFragment.PickupableOrdersCallback,
    PickupOptionsFragment.PickupOptionsCallback {

    /**
     * Both dependencies come from the Koin scope only on first access. InStoreFragment reads the
     * presenter through this activity, so every screen here shares one instance and with it the
     * saved store and orders.
     */
    private val remoteConfigLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RemoteConfig>()
    }

    private val presenterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<InStoreContract.Presenter>()
    }

    val presenter: InStoreContract.Presenter by presenterLazy
    val remoteConfig: RemoteConfig by remoteConfigLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_store)

        // Bundle.getLong returns 0 for a missing key, so a missing extra and a store id of 0 both
        // leave the deeplink flag unset. For example, getIntent(context, 42) marks the presenter
        // as opened from a deeplink, while getIntent(context) does not. The id itself is not
        // passed on here.
        intent?.extras
            ?.getLong(EXTRA_STORE_ID)
            ?.takeIf { it != 0L }
            ?.let { presenter.setIsFromDeeplink(true) }

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would put a second copy in the container.
        if (savedInstanceState == null) {
            addFragmentToActivity(
                supportFragmentManager,
                InStoreFragment.newInstance(),
                R.id.layout_fragment_container
            )
        }
    }

    override fun onMultipleStoresLoaded(bannerImageUrl: String?) {
        // A load result can arrive after onSaveInstanceState; in that case the screen change is
        // dropped instead of running a transaction on a manager whose state is already saved.
        if (supportFragmentManager.isStateSaved) return
        replaceFragmentToActivity(
            supportFragmentManager,
            StoresFragment.newInstance(
                stores = presenter.stores,
                bannerImageUrl = bannerImageUrl
            ),
            R.id.layout_fragment_container,
            false,
            true
        )
    }

    override fun onSingleStoreLoaded(selectedStore: Pickup) {
        if (supportFragmentManager.isStateSaved) return
        showStoreDetails(
            selectedStore = selectedStore,
            needToAddToBackStack = false
        )
    }

    override fun onStoreSelected(selectedStore: Pickup) {
        showStoreDetails(
            selectedStore = selectedStore,
            needToAddToBackStack = true
        )
    }

    override fun onQueueNumberExisted(pickupQueue: PickupQueue) {
        if (supportFragmentManager.isStateSaved) return
        val fragment = QueueNumberFragment.newInstance(pickupQueue)
        // Clearing first means the earlier store screens are not left on the back stack beneath
        // the queue number.
        clearBackStack()
        replaceFragmentToActivity(
            supportFragmentManager,
            fragment,
            R.id.layout_fragment_container,
            false,
            true
        )
    }

    override fun onGrabGoQueueExisted() {
        if (supportFragmentManager.isStateSaved) return
        replaceFragmentToActivity(
            supportFragmentManager,
            GrabFragment.newInstance(),
            R.id.layout_fragment_container,
            false,
            true,
        )
    }

    override fun onContinueClicked(selectedStore: Pickup, pickupOrders: List<OrderHistory>) {
        // The store and orders are saved on the shared presenter before navigating because
        // onOrderContinueClicked later reads both back from it.
        presenter.apply {
            setSelectedStore(selectedStore)
            this.pickupOrders = pickupOrders
            presenter.trackInStoreEntered()
        }

        when {
            // An empty list goes straight to the pickup options for the store just saved; if
            // getSelectedStore still returns null, nothing happens. Any non-empty list first shows
            // the orders to choose from.
            pickupOrders.isEmpty() -> presenter.getSelectedStore()?.let { currentSelectedStore ->
                replaceFragmentToActivity(
                    supportFragmentManager,
                    PickupOptionsFragment.newInstance(currentSelectedStore),
                    R.id.layout_fragment_container,
                    false
                )
            }
            pickupOrders.isNotEmpty() -> {
                replaceFragmentToActivity(
                    supportFragmentManager,
                    PickupableOrdersFragment.newInstance(pickupOrders),
                    R.id.layout_fragment_container,
                    false
                )
            }
        }
    }

    override fun onGrabGoQueueCreated() {
        val fragment = GrabFragment.newInstance()
        clearBackStack()
        replaceFragmentToActivity(
            supportFragmentManager,
            fragment,
            R.id.layout_fragment_container,
            false,
            true,
        )
    }

    override fun onFittingRoomBooked(pickupQueue: PickupQueue) {
        // Without a selected store the booking result is ignored and the current screen stays.
        presenter.getSelectedStore() ?: return
        val fragment = QueueNumberFragment.newInstance(pickupQueue)
        clearBackStack()
        replaceFragmentToActivity(
            supportFragmentManager,
            fragment,
            R.id.layout_fragment_container,
            false,
            true
        )
    }

    override fun onPickupOrderUnavailable() {
        // The sheet opens over the current fragment and is tagged with its class name; no
        // navigation takes place.
        TryFirstPayLaterBottomSheetFragment
            .newInstance(getString(RString.in_store_pickup_options_no_pickupable_order_message))
            .show(
                supportFragmentManager,
                TryFirstPayLaterBottomSheetFragment::class.java.name
            )
    }

    override fun onOrderContinueClicked() {
        // Relies on onContinueClicked having stored the store and orders, so the options screen
        // receives the orders chosen earlier; with no store set, the click does nothing.
        presenter.getSelectedStore()?.let { store ->
            replaceFragmentToActivity(
                supportFragmentManager,
                PickupOptionsFragment.newInstance(store, presenter.pickupOrders),
                R.id.layout_fragment_container
            )
        }
    }

    /**
     * needToAddToBackStack is true when the store was picked from the list, so Back returns to the
     * list, and false when the only store is shown directly. The minimum distance in meters comes
     * from remote config.
     */
    fun showStoreDetails(
        selectedStore: Pickup,
        needToAddToBackStack: Boolean
    ) {
        val fragment = StoreDetailsFragment.newInstance(
            store = selectedStore,
            minDistance = remoteConfig.inStoreMinDistanceMeters
        )
        replaceFragmentToActivity(
            supportFragmentManager,
            fragment,
            R.id.layout_fragment_container,
            needToAddToBackStack,
            false
        )
    }

    // Pops every entry currently on the back stack.
    fun clearBackStack() {
        (0 until supportFragmentManager.backStackEntryCount).forEach { _ ->
            supportFragmentManager.popBackStack()
        }
    }

    companion object {
        private const val EXTRA_STORE_ID = "EXTRA_STORE_ID"

        @JvmStatic
        fun getIntent(context: Context, storeId: Long? = null): Intent {
            val intent = Intent(context, InStoreActivity::class.java)
            storeId?.let { intent.putExtra(EXTRA_STORE_ID, it) }
            return intent
        }
    }
}
