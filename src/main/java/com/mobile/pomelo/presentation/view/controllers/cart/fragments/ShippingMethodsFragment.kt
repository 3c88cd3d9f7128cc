/*
 * Shows the checkout list of shipping methods and sends the user's choice back to the screen that
 * opened it. The injected presenter drives the screen through the view interface it implements,
 * and each navigation method opens a pickup or address screen through a parent or activity
 * navigator. Every such screen gets this fragment as its target with
 * REQ_CODE_SHIPPING_METHOD_SELECTED, so its result arrives in onActivityResult and is passed on
 * with notifyTargetWithResultCode. The presenter is attached and the adapter callbacks are wired
 * in onViewCreated, it is started in onStart and detached in onDestroyView, so presenter calls
 * only reach a live view.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mobile.pomelo.CommonFragmentProvider
import com.mobile.pomelo.CommonRouter
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.credit.CreditCondition
import com.mobile.pomelo.domain.model.faq.FaqDetailModel
import com.mobile.pomelo.domain.model.shipping.ShippingLocation
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.contracts.LandingPageView
import com.mobile.pomelo.presentation.presenters.profile.ShippingMethodsPresenter
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.controllers.profile.adapter.ShippingMethodsAdapter
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.pickupdetails.StorePickupLocationFragment
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsFragment
import com.mobile.pomelo.ui.screens.profile.faq.FaqWebViewFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.Source
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentAddressbookBinding
import org.koin.android.ext.android.inject

@Suppress("TooManyFunctions")
class ShippingMethodsFragment : PomeloBaseMvpFragment(),
    LandingPageView.TabProfileContainerView.ShippingMethodsView {

    companion object {
        /**
         * Request code given to every child screen opened here; onActivityResult acts only on
         * results carrying it.
         */
        const val REQ_CODE_SHIPPING_METHOD_SELECTED = 17733
        const val REQ_CODE_SHIPPING_ADDRESS_UPDATED = 22102

        fun newInstance(): ShippingMethodsFragment {
            return ShippingMethodsFragment()
        }
    }

    private var binding by autoCleared<FragmentAddressbookBinding>()
    val commonFragmentProvider by inject<CommonFragmentProvider>()

    val presenter by inject<ShippingMethodsPresenter>()
    val adapter by inject<ShippingMethodsAdapter>()
    val commonRouter by inject<CommonRouter>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_SHIPPING_METHOD_SELECTED) {
            // A cancelled child screen closes this fragment only when no shipping methods were
            // loaded (itemCount 0), so the user is not left on an empty list.
            if (resultCode == Activity.RESULT_CANCELED && adapter.itemCount == 0) closeFragment()
            // Only successful results that carry an "address" extra go up to this fragment's own
            // target; for example, RESULT_OK with no extras is ignored.
            if (resultCode == Activity.RESULT_OK && data?.extras?.containsKey("address") == true) {
                notifyTargetWithResultCode(Activity.RESULT_OK, data)
            }
        }
    }

    override fun navigateToListStorePickUp(addresses: List<AddressModel>, lastChosenPickupLocation: AddressModel?) {
        val extras = Bundle().apply {
            // Copied into an ArrayList because the Bundle API takes ArrayList, not List.
            putParcelableArrayList("PICKUP_LOCATIONS", ArrayList(addresses))
            putParcelable("LAST_CHOSEN_LOCATION", lastChosenPickupLocation)
        }
        val fragment = StorePickupLocationsFragment.newInstance(extras).apply {
            setTargetFragment(this@ShippingMethodsFragment, REQ_CODE_SHIPPING_METHOD_SELECTED)
        }
        openFragment(fragment)
    }

    override fun navigateToOrderSummary(addressModel: AddressModel) {
        // Same "address" key that onActivityResult checks, so a direct choice and a child result
        // reach the target in the same form.
        val data = Intent().apply { putExtra("address", addressModel) }
        notifyTargetWithResultCode(Activity.RESULT_OK, data)
    }

    override fun navigateToPickupLocationMap(addresses: List<AddressModel>, lastChosenPickupLocation: AddressModel?) {
        val fragment = PickupLocationsFragment.newInstance(addresses, lastChosenPickupLocation).apply {
            setTargetFragment(this@ShippingMethodsFragment, REQ_CODE_SHIPPING_METHOD_SELECTED)
        }
        openFragment(fragment)
    }

    override fun navigateToStorePickUp(address: AddressModel) {
        val extras = Bundle().apply { putParcelable("address", address); putInt("clickPosition", -1) }
        val fragment = StorePickupLocationFragment.newInstance(address, null, -1).apply {
            setTargetFragment(this@ShippingMethodsFragment, REQ_CODE_SHIPPING_METHOD_SELECTED)
        }
        openFragment(fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressbookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks from reaching the binding once the view
        // is torn down.
        presenter.detachView()
        showLoading(false)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewCreated has attached the view, so the presenter can push data straight
        // into showShippingMethods.
        presenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        initToolbar(
            binding.toolbar,
            getString(R.string.choose_shipping_method),
            true
        )
        binding.addressBookRecyclerView.adapter = adapter.apply {
            // Method references send adapter taps straight to the presenter, which then chooses
            // the navigation or confirmation callback.
            shippingLocationItemListener = presenter::shippingLocationSelected
            selectedShippingMethodItemListener = presenter::selectedShippingMethod
            openTTBAllAcceptDiscount = presenter::clickTTBAllAcceptedDiscountComms
        }
    }

    override fun showAddressesBookScreen() {
        val fragment = commonFragmentProvider.provideAddressBookFragment(
            Source.CHECKOUT
        ).apply {
            setTargetFragment(this@ShippingMethodsFragment, REQ_CODE_SHIPPING_METHOD_SELECTED)
        }
        // The parent fragment wins over the activity; if neither is a FragmentNavigator, the
        // address book is not opened.
        val navigator = when {
            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
            activity is FragmentNavigator -> activity as FragmentNavigator
            else -> null
        }
        // Unlike openFragment, this adds the fragment without asking for a back stack entry.
        navigator?.openFragment(OpenFragmentEvent(fragment).setAddFragment(true))
    }

    override fun showConfirmButton() {
        // The button is enabled and wired only when the presenter asks, so confirming needs a
        // selection to exist first.
        binding.btnAction.apply {
            isEnabled = true
            setOnClickListener { showConfirmAlertDialog() }
        }
    }

    override fun showOfficePickupsScreen() {
        val fragment = OtherPickupLocationsFragment.newInstance("office").apply {
            setTargetFragment(this@ShippingMethodsFragment, REQ_CODE_SHIPPING_METHOD_SELECTED)
        }
        openFragment(fragment)
    }

    override fun showShippingMethods(shippingLocations: MutableList<ShippingLocation>) {
        // The container becomes visible only once data arrives, so an empty layout is not shown
        // before loading.
        binding.clContainer.visibility = View.VISIBLE
        adapter.shippingLocations = shippingLocations
    }

    override fun showStorePickUpsScreen() {
        presenter.presentStorePickUpLocations()
    }

    override fun showTTBAllAcceptDisoucntBottomSheet(conditions: MutableList<CreditCondition>) {
        // Skips the sheet when the fragment is hidden or detached, because showing it through
        // childFragmentManager then is not wanted.
        if (isVisible && !isDetached) {
            // The tag lookup stops a second sheet from opening on repeated taps while one is
            // already shown.
            if (childFragmentManager.findFragmentByTag("TTBDepositBottomSheet") == null) {
                val title = resources.getString(R.string.TTB_CONDITIONS_ALL_ACCEPTED_DISCOUNT_TITLE)
                val bottomSheet = TTBDepositBottomSheet.newInstance(title, conditions, true)
                bottomSheet.setTermsClickListener {
                    // Tapping the terms link hands off to the presenter, which can answer through
                    // showTTBTerms, and closes the sheet.
                    presenter.clickTCConditions()
                    bottomSheet.dismiss()
                }
                bottomSheet.show(childFragmentManager, "TTBDepositBottomSheet")
            }
        }
    }

    override fun showTTBTerms(faqDetail: FaqDetailModel) {
        val fragment = FaqWebViewFragment.newInstance(faqDetail)
        val fragmentActivity = context as? FragmentActivity
        // Navigation happens only while this fragment is visible and its activity is not
        // destroyed; otherwise the terms page is dropped.
        if (fragmentActivity != null && isVisible) {
            if (!fragmentActivity.isDestroyed) {
                (context as? FragmentNavigator)?.openFragment(OpenFragmentEvent(fragment, true))
            }
        }
    }

    // Opens the fragment through the parent fragment or, failing that, the host activity navigator.
    private fun showConfirmAlertDialog() {
        // The positive button sends the adapter's current selection down the same presenter path
        // as a direct tap on a list item.
        PomeloAlertDialog(requireContext())
            .withTitle(R.string.choose_shipping_method)
            .withPositiveButton { presenter.shippingLocationSelected(adapter.getShippingTypeSelected()) }
            .withNegativeButton()
            .show()
    }

    /**
     * Used by the pickup screens; it adds the fragment with a back stack entry so Back returns
     * here, and does nothing when no navigator is found.
     */
    private fun openFragment(fragment: Fragment) {
        val navigator = when {
            parentFragment is FragmentNavigator -> parentFragment as FragmentNavigator
            activity is FragmentNavigator -> activity as FragmentNavigator
            else -> null
        }
        navigator?.openFragment(OpenFragmentEvent(fragment).setAddFragment(true).setAddToBackStack(true))
    }
}
