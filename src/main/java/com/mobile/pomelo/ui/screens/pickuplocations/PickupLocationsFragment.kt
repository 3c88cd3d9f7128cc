/*
 * Shows pickup locations as pins on a Google map, with a draggable bottom sheet list, a horizontal
 * snapping carousel and a place search with predictions. It is a passive view: the presenter
 * decides what to show and calls the View methods here, while map taps, marker taps, list clicks,
 * search text and back presses are passed to the presenter with the UI state it needs. Setup runs
 * in order: arguments go to the presenter in onCreate, views and listeners are wired in
 * onViewCreated before attachView, and location loading starts only once the asynchronous map is
 * ready. Several callbacks share the fields selectedMarker, carouselRequested, cameraTarget and
 * returnedFromAppSettings to keep the sheet, carousel and camera in step.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.graphics.drawable.toBitmap
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.domain.model.address.PredictionHolder
import com.mobile.pomelo.frameworks.bus.events.OpenFragmentEvent
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.adapter.PredictionSearchAdapter
import com.mobile.pomelo.ui.screens.pickupdetails.StorePickupLocationFragment
import com.mobile.pomelo.ui.util.FragmentNavigator
import com.mobile.pomelo.ui.util.KeyboardUtil
import com.mobile.pomelo.ui.util.setOnAnimationEndListener
import com.mobile.pomelo.ui.util.setOnAnimationStartListener
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.FragmentPickupLocationsBinding
import com.mobile.pomelo.v1.presentation.databinding.ItemBottomSheetDraggerBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import com.mobile.pomelo.v2.common.utils.LocationPermissionManager
import org.koin.android.ext.android.inject

class PickupLocationsFragment : BaseFragment(), PickupLocationsContract.View,
    OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveListener,
    BackButtonSupportFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks reach it through safe calls, so
     * events arriving after the view is gone change nothing.
     */
    private var binding: FragmentPickupLocationsBinding? = null
    /**
     * Stays null until onMapReady, and every map call uses a safe call. Presenter requests that
     * arrive before then are dropped.
     */
    private var googleMap: GoogleMap? = null
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * The marker currently drawn as selected. Non-null means a selection exists, which decides
     * map-click and back handling and whether collapsing the sheet brings the carousel back.
     */
    var selectedMarker: Marker? = null
    /**
     * True while the carousel is shown or animating in. Reveal and the see-other-locations link
     * set it; hiding and the start of a sheet drag clear it.
     */
    private var carouselRequested = false
    /**
     * Set just before app settings are opened, so the next onResume reports the settings result
     * instead of restarting location updates.
     */
    private var returnedFromAppSettings = false
    /**
     * Index of the last row tapped in the vertical list. Carousel taps leave it unchanged.
     */
    private var selectedPosition: Int? = null
    private var draggerBinding: ItemBottomSheetDraggerBinding? = null
    val presenter: PickupLocationsContract.Presenter by inject()
    val locationPermissionManager: LocationPermissionManager by inject()

    /**
     * Markers added by showMarkers, each tagged with its AddressModel.
     * highlightPickupLocationSelectedMaker searches this list for the pin to highlight.
     */
    private val markers = mutableListOf<Marker?>()
    /**
     * Last camera center recorded while the sheet was not moving. onSlide re-applies it after each
     * padding change so the map center stays put.
     */
    var cameraTarget: LatLng? = PickupLocationsPresenter.DEFAULT_CAMERA_LOCATION
    /**
     * The click stores the row position before telling the presenter, so showPickupLocationDetail
     * can read it when the presenter opens the detail.
     */
    private val pickupLocationsAdapter by lazy {
        PickupLocationsAdapter(
            itemClickListener = { addressModel, position ->
                selectedPosition = position
                presenter.onPickupLocationClicked(
                    pickupLocation = addressModel
                )
            }
        )
    }

    private val carouselAdapter by lazy { PickupLocationsHorizontalAdapter(presenter::onPickupLocationClicked) }
    private val predictionAdapter by lazy {
        PredictionSearchAdapter(
            itemClick = presenter::onPredictedLocationClicked
        )
    }

    /**
     * Collapsed sheet height in pixels. It is also used in the map padding formula and in the
     * carousel and list offsets.
     */
    private val bottomSheetPeekHeight by lazy {
        requireContext().resources
            .getDimensionPixelSize(com.mobile.pomelo.resources.R.dimen.pickup_locations_bottom_sheet_collapsed_height)
    }
    private val carouselScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // PagerSnapHelper settles on a single card, so once scrolling is idle the first
                // visible position is the snapped card and its location is reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val currentPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    presenter.onPickupLocationChanged(carouselAdapter.pickupLocations[currentPosition].first)
                }
            }
        }
    }

    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            /**
             * slideOffset runs from 0 when collapsed to 1 when expanded. Bottom padding is (map
             * height − peek) × offset, e.g. a 2000px map with a 300px peek at 0.6 gives 1020px,
             * and 0 when collapsed. This keeps the map's usable area above the sheet.
             */
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding?.let { binding ->
                    val left = 0
                    val top = 0
                    val right = 0
                    val bottom = ((binding.map.height - bottomSheetPeekHeight) * slideOffset).toInt()
                    googleMap?.setPadding(left, top, right, bottom)

                    // Padding shifts the visible center, so the camera is moved back to the stored
                    // target. onCameraMove ignores moves made during dragging or settling, which
                    // keeps this recentering from overwriting the target.
                    cameraTarget?.let { googleMap?.moveCamera(CameraUpdateFactory.newLatLng(it)) }

                    // Slide the pickup locations list along with the bottom sheet
                    if (slideOffset <= 0.6f) {
                        // For offsets 0 to 0.6 the list moves from peek height down to 0. With a
                        // 300px peek at offset 0.3 it is 300 × (1 − 0.5) = 150px. Beyond 0.6 it is
                        // not updated.
                        binding.listPickupLocations.translationY = bottomSheetPeekHeight * (1 - slideOffset / 0.6f).toFloat()
                    }
                }
            }

            /**
             * When fully expanded the sheet loses its rounded corners and the drag handle fades
             * out. Every other state restores the corner radius and fades the handle back in.
             */
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                binding?.let { binding ->
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        binding.layoutBottomSheet.setRadius(0f)

                        draggerBinding?.viewDraggableIcon?.run {
                            clearAnimation()
                            animate()
                                .alpha(0f)
                                .setDuration(DURATION_DRAG_ICON_ANIMATION)
                                .setOnAnimationEndListener { }
                        }
                    } else {
                        binding.layoutBottomSheet.setRadius(
                            requireContext().resources
                                .getDimension(com.mobile.pomelo.resources.R.dimen.pickup_location_bottom_sheet_corner_radius)
                        )

                        draggerBinding?.viewDraggableIcon?.run {
                            clearAnimation()
                            animate()
                                .alpha(1f)
                                .setDuration(DURATION_DRAG_ICON_ANIMATION)
                                .setOnAnimationStartListener { }
                        }
                    }

                    when (newState) {
                        // Starting a drag hides any shown carousel. Settling collapsed brings it
                        // back only if a marker is still selected and it is not already requested.
                        // The show-list label is visible only while collapsed.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            if (carouselRequested) {
                                carouselRequested = false
                                hidePickupLocationCarousel()
                            }
                            binding.textBottomSheetShowList.visibility = View.GONE
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            if (!carouselRequested && selectedMarker != null) {
                                revealPickupLocationCarousel()
                            }
                            binding.textBottomSheetShowList.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.textBottomSheetShowList.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private val permissionListener by lazy {
        object : MultiplePermissionsListener {
            /**
             * Only a fine-location grant reaches the presenter. Denial, or a grant without fine
             * location, does nothing here.
             */
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                report?.grantedPermissionResponses?.any { it.permissionName == Manifest.permission.ACCESS_FINE_LOCATION }
                    ?.takeIf { it }
                    ?.run {
                        presenter.onLocationPermissionGranted()
                    }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest?>?,
                token: PermissionToken?
            ) {
                // Continues straight to the system dialog without showing a custom rationale.
                token?.continuePermissionRequest()
            }
        }
    }
    private val textWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the whole text. setSearchQuery and clearSearchInput detach this
                // watcher while they write, so their changes are not sent.
                presenter.onSearchInputChanged(s.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the arguments written by newInstance. If they are absent, the presenter receives
        // null.
        presenter.setLastChosenPickupLocation(arguments?.getParcelable(ARGUMENT_LAST_CHOSEN_PICKUP_LOCATION))
        presenter.setPickupLocations(arguments?.getParcelableArrayList(ARGUMENT_PICKUP_LOCATIONS))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPickupLocationsBinding.inflate(inflater, container, false)
        // bind looks up the dragger views by id inside the inflated root, so the fragment layout
        // must contain them.
        draggerBinding = binding?.root?.let { ItemBottomSheetDraggerBinding.bind(it) }
        return binding?.root
    }

    /**
     * The lazy listener objects belong to the fragment and are reused when the view is recreated.
     * They are removed from the old views here and added again in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detachView()
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)

        binding?.run {
            listPickupLocationsCarousel.removeOnScrollListener(carouselScrollListener)
            inputSearchQuery.removeTextChangedListener(textWatcher)
            inputSearchQuery.onFocusChangeListener = null
        }
        binding = null
        draggerBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        binding?.run {
            toolbar.setNavigationOnClickListener {
                // currentFocus may be null; clearFocus is skipped in that case.
                requireActivity().currentFocus.apply {
                    KeyboardUtil.hideKeyboard(requireContext(), this)
                    this?.clearFocus()
                }
                closeFragment()
            }

            layoutPickupLocationsTrackingOnboarding.buttonPositive.setOnClickListener(PickupLocationsClickListener(this@PickupLocationsFragment, 3))

            layoutPickupLocationsTrackingOnboarding.buttonNegative.setOnClickListener(PickupLocationsClickListener(this@PickupLocationsFragment, 4))

            imageCurrentLocationButton.setOnClickListener(PickupLocationsClickListener(this@PickupLocationsFragment, 1))

            imageSearchCloseButton.setOnClickListener(PickupLocationsClickListener(this@PickupLocationsFragment, 2))

            textSeeOtherLocations.setOnClickListener {
                // Sets the flag and slides the carousel up to translationY 0, making it visible at
                // animation start, the same steps as revealPickupLocationCarousel.
                carouselRequested = true

                listPickupLocationsCarousel.run {
                    clearAnimation()
                    animate()
                        .setInterpolator(FastOutSlowInInterpolator())
                        .setDuration(DURATION_CAROUSEL_ANIMATION)
                        .translationY(0f)
                        .setOnAnimationStartListener {
                            this.visibility = View.VISIBLE
                        }
                }
            }

            textBottomSheetShowList.setOnClickListener(PickupLocationsClickListener(this@PickupLocationsFragment, 6))

            listPickupLocations.layoutManager = LinearLayoutManager(requireContext())
            listPickupLocations.adapter = pickupLocationsAdapter

            listPickupLocationsCarousel.apply {
                // Snapping makes the carousel stop on whole cards, which the idle-state scroll
                // listener depends on.
                PagerSnapHelper().attachToRecyclerView(this)

                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = carouselAdapter
                addOnScrollListener(carouselScrollListener)
            }

            listPredictedLocations.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = predictionAdapter
                // The divider is added only when its drawable resolves.
                ContextCompat.getDrawable(requireContext(), com.mobile.pomelo.resources.R.drawable.prediction_divider)?.let {
                    addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                        .apply {
                            setDrawable(it)
                        })
                }
            }

            inputSearchQuery.run {
                // The text is reset before the watcher is attached, so the reset is not sent to
                // the presenter as a search.
                text = null
                addTextChangedListener(textWatcher)
                onFocusChangeListener = SearchFocusChangeListener(this@PickupLocationsFragment)
            }

            // The sheet cannot be hidden. Turning off fit-to-contents enables the half-expanded
            // state at 60% of the parent height. The callback drives map padding and carousel
            // behavior.
            bottomSheetBehavior = BottomSheetBehavior.from<View>(layoutBottomSheet).apply {
                isHideable = false
                isFitToContents = false
                halfExpandedRatio = 0.60f
                peekHeight = bottomSheetPeekHeight
                addBottomSheetCallback(bottomSheetCallback)
            }
        }

        // Called last, after every view and listener is set up, so the presenter's first calls
        // find them ready.
        presenter.attachView(view = this)
    }

    /**
     * Turns off the built-in map toolbar and my-location button and registers this fragment for
     * map events. The map is stored before the presenter loads locations, so the marker and camera
     * calls that follow have a map to use.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.run {
            uiSettings.run {
                isMapToolbarEnabled = false
                isMyLocationButtonEnabled = false
            }
            setOnMapClickListener(this@PickupLocationsFragment)
            setOnMarkerClickListener(this@PickupLocationsFragment)
            setOnCameraMoveListener(this@PickupLocationsFragment)
        }
        this.googleMap = googleMap
        presenter.run {
            loadPickupLocations()
            checkLocationPermission()
        }
    }

    /**
     * isBottomSheetExpanded is true only for the half-expanded state, not for full expansion.
     */
    override fun onMapClick(latLng: LatLng) {
        presenter.onMapClicked(
            isBottomSheetExpanded = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HALF_EXPANDED,
            isMakerSelected = selectedMarker != null
        )
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // The tag is the AddressModel set in showMarkers, and the visible bounds go along.
        // Returning true consumes the click, so the map does not open its default info window or
        // move the camera.
        presenter.onMarkerClicked(marker.tag as? AddressModel, googleMap?.projection?.visibleRegion?.latLngBounds)
        return true
    }

    override fun onPause() {
        super.onPause()
        // Location updates run only while resumed.
        presenter.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // After returning from app settings, the presenter handles the result instead of starting
        // updates directly.
        if (returnedFromAppSettings) {
            returnedFromAppSettings = false
            presenter.onAppSettingsResult()
        } else {
            presenter.startLocationUpdates()
        }
    }

    /**
     * Returns whether the presenter consumed the back press. Here isBottomSheetExpanded means
     * fully expanded, unlike in onMapClick.
     */
    override fun onBackPressed(): Boolean = presenter.onSystemBackButtonPressed(
        isOnboardingShown = binding?.layoutPickupLocationsTrackingOnboarding?.root
            ?.visibility == View.VISIBLE,
        isPredictionListVisible = binding?.listPredictedLocations?.visibility == View.VISIBLE,
        isBottomSheetExpanded = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED,
        isMarkerSelected = selectedMarker != null
    )

    override fun onCameraMove() {
        // While the sheet drags or settles, camera moves come from onSlide's own recentering, so
        // they are not stored as the target.
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_DRAGGING &&
            bottomSheetBehavior?.state != BottomSheetBehavior.STATE_SETTLING
        ) {
            cameraTarget = googleMap?.cameraPosition?.target
        }
    }

    override fun closeFragment() {
        parentFragmentManager.popBackStack()
    }

    override fun checkLocationSettings(locationRequest: LocationRequest) {
        // setAlwaysShow(true) asks for the enable-location dialog to be shown. Success goes to the
        // presenter, and failure goes to LocationSettingsFailureListener. An accepted resolution
        // returning with LOCATION_ENABLE_REQUEST_CODE also reaches onLocationEnabled through
        // onActivityResult.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            presenter.onLocationEnabled()
        }

        task.addOnFailureListener(LocationSettingsFailureListener(this))
    }

    override fun clearSearchInput() {
        // The watcher is detached while clearing, so the empty text is not sent as a new search.
        binding?.inputSearchQuery?.run {
            removeTextChangedListener(textWatcher)
            setText(null)
            addTextChangedListener(textWatcher)
        }
    }

    override fun clearSearchInputFocus() {
        binding?.inputSearchQuery?.clearFocus()
    }

    /**
     * The lint check is suppressed because the runtime permission check below guards the call.
     */
    @SuppressLint("MissingPermission")
    override fun enableCurrentLocation() {
        if (isLocationPermissionGranted()) {
            googleMap?.isMyLocationEnabled = true
        }
    }

    override fun hideBottomSheet() {
        // The sheet is not hideable, so hiding means collapsing to peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun hideEnablingLocationTooltip() {
        binding?.run {
            layoutTooltipLocationTracking.root.visibility = View.GONE
            imageTooltipArrow.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        binding?.loading?.clLoadingContainer?.run {
            visibility = View.GONE
        }
    }

    override fun hideLocationTrackingOnboarding() {
        binding?.layoutPickupLocationsTrackingOnboarding?.root?.run {
            visibility = View.GONE
        }
    }

    /**
     * The flag is reset even if the carousel is not visible. A visible carousel slides down by its
     * height plus the peek, clearing the collapsed sheet, and becomes GONE when the animation
     * ends.
     */
    override fun hidePickupLocationCarousel() {
        carouselRequested = false

        if (binding?.listPickupLocationsCarousel?.visibility == View.VISIBLE) {
            binding?.listPickupLocationsCarousel?.run {
                clearAnimation()
                animate()
                    .setInterpolator(FastOutSlowInInterpolator())
                    .setDuration(DURATION_CAROUSEL_ANIMATION)
                    .translationY(height.toFloat() + bottomSheetPeekHeight)
                    .setOnAnimationEndListener {
                        this.visibility = View.GONE
                    }
            }
        }
    }

    override fun hidePredictedLocations() {
        binding?.run {
            viewSearchDivider.visibility = View.GONE
            listPredictedLocations.visibility = View.GONE
        }
    }

    override fun hideSearchCloseButton() {
        binding?.run {
            imageSearchCloseButton.visibility = View.GONE
            imageCurrentLocationButton.visibility = View.VISIBLE
        }
    }

    override fun hideSystemKeyboard() = KeyboardUtil.hideKeyboard(requireContext(), view)

    override fun hideZeroSearchResult() {
        binding?.run {
            viewSearchDivider.visibility = View.GONE
            layoutNoSearchResult.visibility = View.GONE
        }
    }

    override fun isLocationEnabled(): Boolean = locationPermissionManager.isLocationEnabled(requireContext())

    override fun isLocationPermissionGranted(): Boolean = PermissionChecker.checkSelfPermission(
        requireContext(),
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * shouldShowRequestPermissionRationale also returns false before the permission was ever
     * requested and while it is granted, so this is true in those cases too.
     */
    override fun isLocationPermissionPermanentlyDenied(): Boolean =
        !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Builds the smallest bounds holding both points, whatever their order, and animates to it
     * with no padding.
     */
    override fun moveMapCameraToBounds(latLng1: LatLng, latLng2: LatLng) {
        val bounds: LatLngBounds = LatLngBounds
            .builder()
            .include(latLng1)
            .include(latLng2)
            .build()

        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }

    /**
     * A null zoom keeps the current zoom, and a null useAnimation counts as false and jumps
     * without animation.
     */
    override fun moveMapCameraToLocation(latLng: LatLng, zoomLevel: Float?, useAnimation: Boolean?) {
        googleMap?.let {
            val cameraUpdate = zoomLevel?.let {
                CameraUpdateFactory.newLatLngZoom(latLng, it)
            } ?: run {
                CameraUpdateFactory.newLatLng(latLng)
            }

            if (useAnimation == true) {
                it.animateCamera(cameraUpdate)
            } else {
                it.moveCamera(cameraUpdate)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any OK result carrying an address extra is forwarded to this fragment's own target with
        // that target's request code. This is how a choice made on the detail screen travels back.
        if (resultCode == Activity.RESULT_OK && data?.extras?.containsKey(EXTRA_ADDRESS) == true) {
            targetFragment?.onActivityResult(targetRequestCode, resultCode, data)
        }
        // Result of the location-settings resolution dialog.
        if (requestCode == LOCATION_ENABLE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.onLocationEnabled()
        }
    }

    override fun pickupLocationsScrollTo(position: Int) {
        if (position < pickupLocationsAdapter.itemCount - 1) {
            binding?.listPickupLocations?.scrollToPosition(position)
        }
    }

    /**
     * Predictions are handed to the adapter; the presenter toggles list visibility separately.
     */
    override fun setPredictedLocations(predictedLocations: List<PredictionHolder>) {
        predictionAdapter.setPredictions(predictedLocations)
    }

    override fun setSearchQuery(searchQuery: String?) {
        // The watcher is detached so writing the query does not trigger a new search.
        binding?.inputSearchQuery?.run {
            removeTextChangedListener(textWatcher)
            setText(searchQuery)
            addTextChangedListener(textWatcher)
        }
    }

    override fun showAppSettings() {
        // The flag is set before launching. The intent opens this app's details page and is
        // started only if some activity resolves it.
        returnedFromAppSettings = true
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts(SCHEME_PACKAGE, requireContext().packageName, null)
            if (resolveActivity(requireContext().packageManager) != null) startActivity(this)
        }
    }

    override fun showBottomSheet() {
        // Showing means the half-expanded state, at 60% of the height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun showEnablingLocationTooltip() {
        binding?.run {
            imageTooltipArrow.visibility = View.VISIBLE
            layoutTooltipLocationTracking.root.run {
                visibility = View.VISIBLE
                // The tooltip's click listener is set again each time it is shown.
                setOnClickListener(PickupLocationsClickListener(this@PickupLocationsFragment, 0))
            }
        }
    }

    override fun showLoading() {
        binding?.loading?.clLoadingContainer?.run {
            this.visibility = View.VISIBLE
        }
    }

    override fun showLocationPermissionRequestDialog() {
        locationPermissionManager.askLocationPermission(requireActivity(), permissionListener)
    }

    override fun showLocationTrackingOnboarding() {
        binding?.layoutPickupLocationsTrackingOnboarding?.root?.run {
            visibility = View.VISIBLE
        }
    }

    override fun showMarkers(pickupLocations: List<AddressModel>) {
        // Clears every map overlay and the markers list, then adds one pin per location. Entries
        // with a null latitude or longitude are skipped, and the default icon is used if the pin
        // bitmap is null. With no map, nothing is added and the list stays empty.
        googleMap?.clear()
        markers.clear()

        for (model in pickupLocations) {
            val latitude = model.latitude ?: continue
            val longitude = model.longitude ?: continue

            googleMap?.addMarker(
                MarkerOptions()
                    .position(LatLng(latitude.toDouble(), longitude.toDouble()))
                    .apply {
                        createPinBitmap()?.let {
                            icon(BitmapDescriptorFactory.fromBitmap(it))
                        }
                    }
            )?.apply {
                tag = model
                markers.add(this)
            }
        }
    }

    override fun showPickupLocationCarousel(pickupLocations: List<Pair<AddressModel, Float?>>) {
        // The list is replaced and the carousel jumps to the first card with the scroll listener
        // detached, so only user scrolling reaches the presenter.
        carouselAdapter.pickupLocations = pickupLocations
        binding?.listPickupLocationsCarousel?.run {
            removeOnScrollListener(carouselScrollListener)
            scrollToPosition(0)
            addOnScrollListener(carouselScrollListener)

            revealPickupLocationCarousel()
        }
    }

    override fun showPickupLocationDetail(pickupLocation: AddressModel) {
        // clickPosition is the last vertical-list index plus one, e.g. row 0 gives 1, or null if
        // no row was tapped.
        val fragment =
            (
                StorePickupLocationFragment.newInstance(
                    addressModel = pickupLocation,
                    clickPosition = selectedPosition?.let { it + 1 }
                )
            ).apply {
                // Makes the detail screen's result return to onActivityResult here.
                setTargetFragment(this@PickupLocationsFragment, REQUEST_CODE_SELECT_LOCATION)
            }

        ((parentFragment as? FragmentNavigator) ?: (activity as? FragmentNavigator))?.openFragment(
            OpenFragmentEvent(
                destinationFragment = fragment
            ).setAddFragment(true).setAddToBackStack(true)
        )
    }

    override fun showPickupLocations(
        pickupLocations: List<Pair<AddressModel, Float?>>,
        lastChosenPickupLocation: Pair<AddressModel, Float?>?
    ) = pickupLocationsAdapter.run {
        // Both values are handed to the adapter as they are.
        this.pickupLocations = pickupLocations
        this.lastChosenPickupLocation = lastChosenPickupLocation
    }

    override fun showPickupLocationsUnavailable() {
    }

    override fun showPredictedLocations() {
        binding?.run {
            viewSearchDivider.visibility = View.VISIBLE
            listPredictedLocations.visibility = View.VISIBLE
        }
    }

    override fun showSearchCloseButton() {
        binding?.run {
            imageSearchCloseButton.visibility = View.VISIBLE
            imageCurrentLocationButton.visibility = View.GONE
        }
    }

    override fun showZeroSearchResult() {
        binding?.run {
            viewSearchDivider.visibility = View.VISIBLE
            layoutNoSearchResult.visibility = View.VISIBLE
        }
    }

    override fun highlightPickupLocationSelectedMaker(pickupLocation: AddressModel) {
        // The match compares type and idAddress, not object identity, so an equal model built
        // elsewhere still finds its pin. No match leaves selectedMarker null, and only the camera
        // moves.
        selectedMarker = markers.firstOrNull {
            (it?.tag as? AddressModel)?.let { model ->
                model.type == pickupLocation.type && model.idAddress == pickupLocation.idAddress
            } ?: false
        }

        // The selected pin gets its own icon at the regular pin size and zIndex 1, so it draws
        // above the unselected pins at 0.
        selectedMarker?.apply {
            val width = resources.getDimensionPixelSize(com.mobile.pomelo.resources.R.dimen.pickup_locations_pin_width)
            val height = resources.getDimensionPixelSize(com.mobile.pomelo.resources.R.dimen.pickup_locations_pin_height)

            ContextCompat.getDrawable(
                requireContext(),
                com.mobile.pomelo.resources.R.drawable.ic_pin_solid_logo_selected
            )?.toBitmap(width, height)?.let {
                setIcon(BitmapDescriptorFactory.fromBitmap(it))
            }
            zIndex = 1f
        }

        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    pickupLocation.latitude?.toDouble() ?: 0.0,
                    pickupLocation.longitude?.toDouble() ?: 0.0
                )
            )
        )
    }

    override fun unhighlightPickupLocationSelectedMaker() {
        // Restores the regular pin and zIndex 0. With no selection, only the field is reset.
        selectedMarker?.apply {
            createPinBitmap()?.let {
                setIcon(BitmapDescriptorFactory.fromBitmap(it))
            }

            zIndex = 0.0f
        }
        selectedMarker = null
    }

    private fun revealPickupLocationCarousel() {
        // Sets the flag first, so collapsing the sheet does not reveal the carousel a second time.
        // The carousel becomes visible when the slide-up starts.
        carouselRequested = true
        binding?.listPickupLocationsCarousel?.run {
            clearAnimation()
            animate()
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(DURATION_CAROUSEL_ANIMATION)
                .translationY(0f)
                .setOnAnimationStartListener {
                    this.visibility = View.VISIBLE
                }
        }
    }

    private fun createPinBitmap(): Bitmap? {
        // Rasterizes the regular pin at the pin dimensions. A new bitmap is made on each call, so
        // showMarkers creates one per pin, and a missing drawable yields null.
        val width = resources.getDimensionPixelSize(com.mobile.pomelo.resources.R.dimen.pickup_locations_pin_width)
        val height = resources.getDimensionPixelSize(com.mobile.pomelo.resources.R.dimen.pickup_locations_pin_height)

        return ContextCompat.getDrawable(
            requireContext(),
            com.mobile.pomelo.resources.R.drawable.ic_pin_solid_pomelo_logo
        )?.toBitmap(width, height)
    }

    companion object {
        /**
         * Request codes checked in onActivityResult and attached to the detail screen.
         */
        private const val LOCATION_ENABLE_REQUEST_CODE = 222
        private const val REQUEST_CODE_SELECT_LOCATION = 17733

        private const val DURATION_DRAG_ICON_ANIMATION = 200L
        private const val DURATION_CAROUSEL_ANIMATION = 300L

        private const val EXTRA_ADDRESS = "address"
        private const val SCHEME_PACKAGE = "package"

        /**
         * Bundle keys written by newInstance and read in onCreate.
         */
        private const val ARGUMENT_PICKUP_LOCATIONS = "PICKUP_LOCATIONS"
        private const val ARGUMENT_LAST_CHOSEN_PICKUP_LOCATION = "LAST_CHOSEN_PICKUP_LOCATION"

        @JvmStatic
        fun newInstance(
            pickupLocations: List<AddressModel>,
            lastChosenPickupLocation: AddressModel?
        ) = PickupLocationsFragment().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because that is the type
                // putParcelableArrayList takes.
                putParcelableArrayList(ARGUMENT_PICKUP_LOCATIONS, ArrayList(pickupLocations))
                putParcelable(ARGUMENT_LAST_CHOSEN_PICKUP_LOCATION, lastChosenPickupLocation)
            }
        }
    }
}
