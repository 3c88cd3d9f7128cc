/*
 * Shows the store pickup locations and place predictions for a search field, as a passive view for
 * the injected presenter. Typing, clicks and back presses go to the presenter, which answers
 * through the show, hide and set methods below. The presenter is attached in onViewCreated and
 * detached in onDestroyView, so its callbacks must only arrive while the view exists. The last
 * chosen location is read from the arguments in onCreate, and the location list in onViewCreated.
 * Results from the settings screens and from the detail fragment return through onActivityResult.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.PermissionChecker
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mobile.pomelo.domain.model.address.AddressHolder
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.PredictionHolder
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.presenters.cart.StorePickupLocationsPresenter
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.PredictionSearchAdapter
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.pickupdetails.StorePickupLocationFragment
import com.mobile.pomelo.ui.screens.pickuplocations.PickupLocationsAdapter
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentStorePickupLocationsBinding
import com.mobile.pomelo.v2.common.utils.LocationPermissionManager
import org.koin.android.ext.android.inject

class StorePickupLocationsFragment :
    PomeloBaseMvpFragment(),
    CartHostView.StorePickupLocationsView,
    BackButtonSupportFragment {

    val presenter: StorePickupLocationsPresenter by inject()

    val locationPermissionManager: LocationPermissionManager by inject()

    private lateinit var addressAdapter: PickupLocationsAdapter
    private lateinit var predictionAdapter: PredictionSearchAdapter

    /**
     * Assigned in onCreateView and read by every view method, so those methods are only valid
     * while the view exists.
     */
    internal var binding by autoCleared<FragmentStorePickupLocationsBinding>()

    override fun setPredictions(predictions: List<PredictionHolder>) {
        predictionAdapter.setPredictions(predictions)
    }

    override fun setStorePickUpLocations(
        addresses: List<AddressHolder>,
        lastChosenPickupLocation: AddressHolder?,
        selectedLocation: String?
    ) {
        // The watcher is detached around setText so that showing the presenter's own location does
        // not fire onSearchQueryChanged and start a new search. The cursor then goes to the end,
        // for example index 7 for "Orchard".
        selectedLocation?.let { location ->
            binding.inputSearchQuery.apply {
                removeTextChangedListener(textChangedListener)
                setText(location)
                setSelection(location.length)
                addTextChangedListener(textChangedListener)
            }
        }
        // Each holder becomes an (address, distance) pair with the distance as a Float, so 1200
        // metres becomes 1200.0f.
        addressAdapter.pickupLocations = addresses.map { it.address to it.distanceMeters.toFloat() }
        addressAdapter.lastChosenPickupLocation =
            lastChosenPickupLocation?.let { it.address to it.distanceMeters.toFloat() }
        // Goes back to the top so a new result list starts at its first entry.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun hideEnableLocationTooltip() {
        binding.imageTooltipArrow.visibility = View.GONE
        binding.layoutTooltipLocationTracking.root.visibility = View.GONE
    }

    override fun hideLocationTrackingOnBoarding() {
        binding.layoutPickupLocationsTrackingOnboarding.root.visibility = View.GONE
    }

    override fun hidePickupLocations() {
        binding.clStores.visibility = View.GONE
    }

    override fun hidePredictions() {
        binding.predictionList.visibility = View.GONE
    }

    /**
     * The close and current-location buttons swap, so exactly one of them is visible;
     * showSearchCloseButton does the reverse.
     */
    override fun hideSearchCloseButton() {
        with(binding) {
            imageSearchCloseButton.visibility = View.GONE
            imageCurrentLocationButton.visibility = View.VISIBLE
        }
    }

    override fun isLocationEnabled(): Boolean = locationPermissionManager.isLocationEnabled(requireContext())

    override fun isLocationPermissionGranted(): Boolean =
        PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PermissionChecker.PERMISSION_GRANTED

    /**
     * Android gives no rationale both after a permanent denial and before the permission has ever
     * been requested, so this returns true in both cases.
     */
    override fun isLocationPermissionPermanentlyDenied(): Boolean =
        !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

    override fun showStorePickUpLocationDetails(
        storePickUpAddress: AddressModel,
        previousAddress: AddressModel?,
        clickPosition: Int
    ) {
        val detailFragment = StorePickupLocationFragment.newInstance(storePickUpAddress, previousAddress, clickPosition)

        // Makes this fragment the target under request code 17733, so a result the detail fragment
        // sends to its target arrives in onActivityResult below.
        detailFragment.setTargetFragment(this@StorePickupLocationsFragment, 17733)

        (
            if (parentFragment != null && parentFragment is FragmentNavigator) {
                parentFragment as FragmentNavigator
            } else if (activity is FragmentNavigator) {
                activity as FragmentNavigator
            } else {
                null
            }
            )?.openFragment(OpenFragmentEvent(detailFragment).setAddFragment(true).setAddToBackStack(true))
    }

    override fun showAppSettings() {
        // Opens the system details page for this app's package. The resolveActivity check skips
        // the launch when no activity can handle the intent, instead of throwing.
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireContext().packageName, null)
            if (resolveActivity(requireContext().packageManager) != null) {
                startActivityForResult(this, REQUEST_CODE_APP_SETTINGS)
            }
        }
    }

    override fun showEmpty(selectedLocation: String?) {
        selectedLocation?.let { location ->
            binding.inputSearchQuery.apply {
                removeTextChangedListener(textChangedListener)
                setText(location)
                setSelection(location.length)
                addTextChangedListener(textChangedListener)
            }
        }

        // This only reveals the empty layout; showPickupLocations and showPredictions hide it
        // again.
        binding.layoutEmpty.visibility = View.VISIBLE
    }

    override fun showEnableLocationTooltip() {
        binding.run {
            imageTooltipArrow.visibility = View.VISIBLE
            layoutTooltipLocationTracking.apply {
                root.visibility = View.VISIBLE
                // Accepting the tooltip starts the permission request and also removes the
                // onboarding card.
                textTooltipActionButton.setOnClickListener {
                    showLocationPermissionDialog()
                    hideLocationTrackingOnBoarding()
                }
            }
        }
    }

    override fun showLocationPermissionDialog() {
        locationPermissionManager.askLocationPermission(
            requireActivity(),
            object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system dialog without showing a custom rationale.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report counts as an empty grant list. Updates start only if fine
                    // location is among the granted permissions, so a grant of coarse location
                    // alone starts nothing.
                    if (report?.grantedPermissionResponses.orEmpty().any {
                            it.permissionName == Manifest.permission.ACCESS_FINE_LOCATION
                        }
                    ) {
                        presenter.startLocationUpdates()
                    }
                }
            }
        )
    }

    override fun showLocationSettings() {
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            if (resolveActivity(requireContext().packageManager) != null) {
                // The request code lets onActivityResult tell this screen apart from the app
                // settings page.
                startActivityForResult(this, REQUEST_CODE_LOCATION_SETTINGS)
            }
        }
    }

    override fun showLocationTrackingOnBoarding() {
        binding.layoutPickupLocationsTrackingOnboarding.apply {
            root.visibility = View.VISIBLE
            // Positive leads on to the enable-location tooltip; negative only dismisses the card.
            buttonPositive.setOnClickListener {
                showEnableLocationTooltip()
            }
            buttonNegative.setOnClickListener {
                hideLocationTrackingOnBoarding()
            }
        }
    }

    override fun showPickupLocations() {
        with(binding) {
            clStores.visibility = View.VISIBLE
            layoutEmpty.visibility = View.GONE
        }
    }

    override fun showPredictions() {
        with(binding) {
            predictionList.visibility = View.VISIBLE
            layoutEmpty.visibility = View.GONE
        }
    }

    override fun showSearchCloseButton() {
        with(binding) {
            imageSearchCloseButton.visibility = View.VISIBLE
            imageCurrentLocationButton.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached first, and both adapters are built before
        // presentStorePickUpLocations runs at the end. The set methods use the lateinit adapters
        // and would throw if they were called earlier.
        presenter.attachView(this)
        initToolbar(binding.toolbar, getString(R.string.pomelo_pick_up), true)

        with(binding) {
            inputSearchQuery.run {
                addTextChangedListener(textChangedListener)

                // Losing focus is the single place where typing ends, so the keyboard is closed
                // here.
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        closeKeyboard()
                    }
                }
            }

            imageCurrentLocationButton.setOnClickListener {
                presenter.onCurrentLocationClicked()
            }

            imageSearchCloseButton.setOnClickListener {
                presenter.onSearchCloseClicked()
            }

            addressAdapter = PickupLocationsAdapter { address, clickPosition ->
                // Here we close keyboard
                closeKeyboard()
                presenter.onAddressClicked(address, clickPosition)
            }

            predictionAdapter = PredictionSearchAdapter {
                inputSearchQuery.run {
                    // Clearing focus also triggers the focus listener above, which closes the
                    // keyboard before the presenter handles the prediction.
                    clearFocus()
                    closeKeyboard()
                    presenter.onPredictionClicked(it)
                }
            }

            recyclerView.adapter = addressAdapter

            predictionList.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = predictionAdapter
            }

            textSeeOtherLocations.setOnClickListener {
                presenter.onSeeAvailableLocationsClicked()
            }
        }

        arguments?.run {
            // Without a location list in the arguments, the presenter is never given one to
            // present.
            getParcelableArrayList<AddressModel>(ARG_PICKUP_LOCATIONS)?.run {
                presenter.presentStorePickUpLocations(this)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // onViewStateRestored runs after onViewCreated, so the watcher is already attached.
        // Restoring the query therefore also sends it to onSearchQueryChanged and repeats the
        // search.
        savedInstanceState?.getString(KEY_SEARCH_QUERY)?.let { searchQuery ->
            binding.inputSearchQuery.apply {
                setText(searchQuery)
                setSelection(searchQuery.length)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStorePickupLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A RESULT_OK is only passed on to this fragment's own target, and only when it carries
        // the "address" extra; an OK result without it is dropped. The two settings callbacks
        // therefore run only for non-OK result codes.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // Forward a chosen address to the target fragment
                if (data != null && data.extras != null && data.extras!!.containsKey(EXTRA_ADDRESS)) {
                    notifyTargetWithResultCode(Activity.RESULT_OK, data)
                }
            }
            else -> when (requestCode) {
                REQUEST_CODE_APP_SETTINGS ->
                    presenter.onAppSettingsResult()
                REQUEST_CODE_LOCATION_SETTINGS ->
                    presenter.onLocationSettingsResult()
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only while predictions are showing, which closes the search. Returning
        // false leaves the press to the host.
        return if (binding.predictionList.isVisible) {
            binding.inputSearchQuery.clearFocus()
            presenter.onSearchCloseClicked()
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated presents the list, so the presenter already knows the
        // last chosen location for its first setStorePickUpLocations call.
        arguments?.getParcelable<AddressModel>(ARG_LAST_CHOSEN_LOCATION)?.let { address ->
            presenter.setLastChosenPickupLocation(address)
        }
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Location updates stop whenever the fragment leaves the foreground.
        presenter.stopLocationUpdates()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved while the fragment has no view, for example on the back stack, and
        // then the binding cannot be read.
        if (view != null) {
            outState.putString(KEY_SEARCH_QUERY, binding.inputSearchQuery.text?.toString())
        }
    }

    /**
     * A single instance is kept in a field so that the removeTextChangedListener calls above
     * detach the same watcher that was added.
     */
    private val textChangedListener: TextWatcher = object : TextWatcher {

        // Use this method only to call presenter if user typed into text field directly
        override fun afterTextChanged(query: Editable?) {
            presenter.onSearchQueryChanged(query.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    companion object {

        const val ARG_LAST_CHOSEN_LOCATION = "LAST_CHOSEN_LOCATION"
        const val ARG_PICKUP_LOCATIONS = "PICKUP_LOCATIONS"

        /**
         * Request codes that onActivityResult uses to route non-OK results back to the presenter.
         */
        private const val REQUEST_CODE_LOCATION_SETTINGS = 888
        private const val REQUEST_CODE_APP_SETTINGS = 999
        private const val KEY_SEARCH_QUERY = "SEARCH_QUERY"
        /**
         * Extra key whose presence decides whether a RESULT_OK is forwarded.
         */
        private const val EXTRA_ADDRESS = "address"

        @JvmStatic
        fun newInstance(args: Bundle?) = StorePickupLocationsFragment().apply {
            // A null bundle is replaced by an empty one, so both argument lookups simply find
            // nothing.
            arguments = args ?: Bundle()
        }
    }
}
