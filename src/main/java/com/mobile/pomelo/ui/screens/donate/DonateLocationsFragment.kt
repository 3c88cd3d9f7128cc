/*
 * Shows a list of donation locations and a place-search box, and acts as the view half of a
 * presenter contract. onViewCreated attaches the presenter, wires the listeners and both adapters,
 * then asks the presenter for locations. Each edit in the search field is forwarded to the
 * presenter with a PlacesClient, and the presenter calls back through showPredictions,
 * showLocations, showLoading or showError. The location client must exist from onCreate before
 * requestLocation can use it. The presenter is detached in onDestroyView so it stops touching the
 * binding once the view is gone.
 */
package com.mobile.pomelo.ui.screens.donate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mobile.pomelo.domain.model.address.AddressHolder
import com.mobile.pomelo.domain.model.address.PredictionHolder
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.presentation.view.controllers.cart.PickUpLocationMapHostActivity
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.PredictionSearchAdapter
import com.mobile.pomelo.presentation.view.customViews.DividerDecoration
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.KeyboardUtil
import com.mobile.pomelo.v1.presentation.databinding.FragmentDonateLocationsBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import com.mobile.pomelo.v2.common.utils.LocationPermissionManager
import org.koin.android.ext.android.inject

class DonateLocationsFragment : BaseFragment(), DonateLocationsContract.View {

    /**
     * Assigned in onCreateView and read by every view callback, so those callbacks only work
     * between onCreateView and onDestroyView.
     */
    var binding: FragmentDonateLocationsBinding by autoCleared()
    val presenter: DonateLocationsContract.Presenter by inject()
    private lateinit var predictionAdapter: PredictionSearchAdapter
    private lateinit var locationsAdapter: DonateLocationsAdapter
    val locationPermissionManager: LocationPermissionManager by inject()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * The value is computed on first access and then kept, even if it is null because the fragment
     * had no context then; callers skip the Places work when it is null.
     */
    private val placesClient: PlacesClient? by lazy { context?.let { Places.createClient(it) } }

    /**
     * Keeps the close button and the current-location button mutually exclusive;
     * showSearchCloseButton is the inverse.
     */
    override fun hideSearchCloseButton() {
        binding.imageSearchCloseButton.visibility = View.GONE
        binding.imageCurrentLocationButton.visibility = View.VISIBLE
    }

    override fun isLocationEnabled(): Boolean {
        return locationPermissionManager.isLocationEnabled(requireContext())
    }

    override fun isLocationPermissionGranted(): Boolean {
        return PermissionChecker.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PermissionChecker.PERMISSION_GRANTED
    }

    /**
     * Lint is suppressed because the permission check is done inline just below.
     */
    @SuppressLint("MissingPermission")
    override fun requestLocation(onCompleteListener: OnCompleteListener<Location>) {
        // Without fine-location permission the listener is never registered, so the caller gets no
        // callback at all.
        if (PermissionChecker.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            // The completed task's Location can be null when the provider has no cached fix, so
            // the listener must handle that.
            fusedLocationProviderClient.lastLocation.addOnCompleteListener(onCompleteListener)
        }
    }

    override fun showError(msg: String) {
        // Skipped when the view is already gone; the snackbar stays until dismissed, and its
        // action reruns the location load.
        view?.also {
            it.showSnackBar(msg, Snackbar.LENGTH_INDEFINITE, getString(R.string.error_reload)) {
                presenter.getLocations()
            }
        }
    }

    override fun showLoading(loading: Boolean) {
        binding.loadingLayout.visibility = if (loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showLocationPermissionDialog() {
        locationPermissionManager.askLocationPermission(
            requireActivity(), object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system prompt without showing a custom rationale.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Only a granted ACCESS_FINE_LOCATION counts; a null report or a coarse-only
                    // grant does nothing.
                    report?.grantedPermissionResponses?.any { it.permissionName == Manifest.permission.ACCESS_FINE_LOCATION }
                        ?.also { isLocationPermissionGranted ->
                            if (isLocationPermissionGranted) {
                                presenter.getCurrentLocation()
                            }
                        }
                }
            }
        )
    }

    override fun showLocations(addresses: List<AddressHolder>, selectedLocation: String?) {
        // The watcher is removed while the text is set so that setText does not send the new text
        // back to onSearch. The cursor goes to the end, for example to index 7 for "Main St". A
        // null selectedLocation leaves the field as it is.
        selectedLocation?.also {
            binding.inputSearchLocation.apply {
                removeTextChangedListener(textChangedListener)
                this.setText(selectedLocation)
                setSelection(it.length)
                addTextChangedListener(textChangedListener)
            }
        }
        binding.predictionsList.visibility = View.GONE
        binding.locationList.visibility = View.VISIBLE
        locationsAdapter.setLocations(addresses)
        // Scrolls back to the top so the user sees the start of the new list.
        binding.locationList.smoothScrollToPosition(0)
    }

    /**
     * Predictions replace the location list on screen until showLocations swaps them back.
     */
    override fun showPredictions(predictions: List<PredictionHolder>) {
        binding.predictionsList.visibility = View.VISIBLE
        binding.locationList.visibility = View.GONE
        predictionAdapter.setPredictions(predictions)
    }

    override fun showSearchCloseButton() {
        binding.imageSearchCloseButton.visibility = View.VISIBLE
        binding.imageCurrentLocationButton.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so that requestLocation finds it initialised; calling requestLocation
        // before onCreate would throw on the lateinit.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDonateLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detached before the view is torn down, so late presenter results do not reach a cleared
        // binding.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached first so that every presenter callback triggered below has a view to reach.
        presenter.attachView(this)

        binding.toolbar.setNavigationIcon(R.drawable.back_arrow)
        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtil.hideKeyboard(requireContext(), view)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.inputSearchLocation.apply {
            addTextChangedListener(textChangedListener)
        }
        binding.inputSearchLocation.onFocusChangeListener =
            View.OnFocusChangeListener { v, b ->
                if (b) {
                    showSearchCloseButton()
                } else {
                    KeyboardUtil.hideKeyboard(requireContext(), v)
                    hideSearchCloseButton()
                    // Clearing the text fires afterTextChanged, which sends an empty query to
                    // onSearch.
                    binding.inputSearchLocation.text.clear()
                }
            }
        binding.imageCurrentLocationButton.setOnClickListener {
            presenter.getCurrentLocation()
        }
        binding.imageSearchCloseButton.setOnClickListener {
            // Dropping focus runs the focus listener above, which hides the close button and
            // clears the query.
            binding.inputSearchLocation.clearFocus()
            KeyboardUtil.hideKeyboard(requireContext(), view)
        }
        // Tapping a location opens the map screen with that address passed under the "address"
        // extra.
        locationsAdapter = DonateLocationsAdapter { address ->
            val intent = Intent(requireContext(), PickUpLocationMapHostActivity::class.java)
            intent.putExtra("address", address.address)
            startActivity(intent)
        }
        // clearFocus clears the text and so sends an empty onSearch before onPredictionClicked
        // runs. The prediction is ignored if no PlacesClient could be created.
        predictionAdapter = PredictionSearchAdapter(itemClick = { prediction ->
            binding.inputSearchLocation.clearFocus()
            KeyboardUtil.hideKeyboard(requireContext(), view)
            placesClient?.also {
                presenter.onPredictionClicked(it, prediction)
            }
        })
        val dividerDecoration = DividerItemDecoration(
            requireActivity(), RecyclerView.VERTICAL
        )
        // Replaces the default divider only if the drawable resolves; otherwise the platform
        // divider stays.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_list_items)
            ?.also {
                dividerDecoration.setDrawable(it)
            }
        binding.locationList.adapter = locationsAdapter
        binding.locationList.addItemDecoration(dividerDecoration)
        binding.predictionsList.apply {
            adapter = predictionAdapter
            ContextCompat.getDrawable(requireContext(), R.drawable.prediction_divider)?.also {
                addItemDecoration(DividerDecoration(divider = it))
            }
        }
        // Runs last because showLocations uses locationsAdapter, which is only initialised above.
        presenter.getLocations()
    }

    /**
     * A single instance, built when the fragment is constructed, so that showLocations can remove
     * and re-add exactly this listener.
     */
    private val textChangedListener: TextWatcher = object : TextWatcher {
        // Each change sends the whole current text, including an empty string after a clear.
        override fun afterTextChanged(text: Editable?) {
            placesClient?.also {
                presenter.onSearch(it, text.toString())
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            // Not needed
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // Not needed
        }
    }
}
