/*
 * Shows one store's details, a map marker for it, and the device's distance to it, with a
 * presenter deciding what to show and calling back through the view methods. The view is built in
 * onCreateView. onViewCreated hands the bundled store and minimum distance to the presenter,
 * attaches the view and requests the map. Between onStart and onStop, location fixes are streamed
 * into presenter.onLocationUpdate. Continue clicks go to the presenter, which may answer through
 * showPickupableOrders, and that result is forwarded to the hosting activity's callback.
 */
package com.mobile.pomelo.ui.screens.instore.details

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.presentation.utils.showSnackBar
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.instore.InStoreActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.load
import com.mobile.pomelo.ui.util.setTextVisibility
import com.mobile.pomelo.v1.presentation.databinding.FragmentStoreDetailsBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import com.mobile.pomelo.v2.common.utils.LocationPermissionManager
import org.koin.android.ext.android.inject

@SuppressLint("SetTextI18n")
class StoreDetailsFragment : BaseFragment(), OnMapReadyCallback, StoreDetailsContract.View {

    /**
     * Assigned in onCreateView and read by every view method, so presenter calls are expected only
     * while the view exists, between attachView and detachView.
     */
    var binding by autoCleared<FragmentStoreDetailsBinding>()

    val presenter: StoreDetailsContract.Presenter by inject()
    val locationPermissionManager: LocationPermissionManager by inject()

    /**
     * Stays null unless the host is InStoreActivity. In that case showPickupableOrders has nowhere
     * to forward its result and does nothing.
     */
    private var storeDetailsCallback: StoreDetailsCallback? = null
    /**
     * Null until onMapReady runs, so moveCameraBounds and showUserCurrentLocation do nothing if
     * the presenter calls them before the map is ready.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun showLoading() {
        binding.layoutLoadingContainer.root.isVisible = true
    }

    override fun hideLoading() {
        binding.layoutLoadingContainer.root.isVisible = false
    }

    override fun showError() {
        view?.let { it.showSnackBar(getString(R.string.error_unknown), Snackbar.LENGTH_LONG) }
    }

    override fun showNoPickupableOrders() {
        binding.tvRemark.isVisible = true
        binding.btnContinue.text = getString(R.string.in_store_details_no_pickupable_orders)
    }

    override fun enableContinue(enabled: Boolean) {
        binding.btnContinue.isEnabled = enabled
    }

    /**
     * Being inside the store wins over any distance. A distance of 1500 shows the kilometre string
     * with 1.5f, and 800 shows the plain string with 800. A null or zero distance hides the text.
     */
    override fun showDistanceToStore(store: Pickup?, distance: Long?, isInStore: Boolean) {
        store ?: return
        binding.apply {
            when {
                isInStore -> {
                    tvDescription.isVisible = false
                }
                distance != null && distance != 0L -> {
                    tvDescription.isVisible = true
                    tvDescription.text = if (distance >= 1_000L) {
                        getString(R.string.in_store_details_distance_km, distance / 1_000f)
                    } else {
                        getString(R.string.in_store_details_distance, distance)
                    }
                }
                else -> {
                    tvDescription.isVisible = false
                }
            }
        }
    }

    /**
     * The presenter calls this after a continue click, and the fragment only relays the result to
     * the activity.
     */
    override fun showPickupableOrders(selectedStore: Pickup, pickupOrders: List<OrderHistory>) {
        storeDetailsCallback?.onContinueClicked(selectedStore, pickupOrders)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoreDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnContinue.setOnClickListener {
            presenter.onContinueClicked()
        }

        // getLong returns 0 when the key is absent, so the presenter still receives a minimum
        // distance when the store is missing from the bundle.
        arguments?.let { args ->
            args.getParcelable<Pickup>(KEY_STORE)?.let {
                presenter.setStore(it)
            }
            presenter.setMinimumDistance(args.getLong(KEY_MIN_DISTANCE))
        }

        // Attached after setStore and setMinimumDistance, so the presenter has its inputs before
        // it first talks to the view.
        presenter.attachView(this)

        val supportMapFragment =
            childFragmentManager.findFragmentById(com.mobile.pomelo.v1.presentation.R.id.map) as SupportMapFragment
        // onMapReady runs later, which is why the map reference is kept nullable.
        supportMapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map

        map.uiSettings.isMapToolbarEnabled = false

        // Re-reads the store from the arguments instead of asking the presenter. A null latitude
        // or longitude becomes 0.0, which places the marker at that coordinate.
        arguments?.getParcelable<Pickup>(KEY_STORE)?.let { store ->
            val storeLocation = LatLng(
                store.latitude ?: 0.0,
                store.longitude ?: 0.0
            )

            map.mapType = GoogleMap.MAP_TYPE_NORMAL

            val markerOptions = MarkerOptions().apply {
                position(storeLocation)
                title(store.alias)

                // The vector drawable is turned into a bitmap because BitmapDescriptorFactory
                // needs one. If that fails, the marker keeps the default icon.
                val bitmap = AppCompatResources
                    .getDrawable(requireContext(), R.drawable.ic_place)
                    ?.toBitmap()

                bitmap?.let {
                    val icon = BitmapDescriptorFactory.fromBitmap(it)
                    icon?.let {
                        icon(icon)
                    }
                }
            }
            map.addMarker(markerOptions)
            // Zoom 16 centres closely on the store. moveCameraBounds later widens the view to
            // include the device.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(storeLocation, 16f))
        }
    }

    /**
     * The bounds hold both points, and the dimension resource sets the padding so neither marker
     * sits on the edge of the map.
     */
    override fun moveCameraBounds(storePosition: LatLng, devicePosition: LatLng) {
        val latLngBounds = LatLngBounds.Builder().apply {
            include(storePosition)
            include(devicePosition)
        }.build()
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                resources.getDimensionPixelOffset(R.dimen.margin_in_store_map_bound)
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes InStoreActivity implements StoreDetailsCallback. Other hosts are simply
        // ignored.
        if (context is InStoreActivity) {
            storeDetailsCallback = context as StoreDetailsCallback
        }
    }

    override fun showStoreDetails(store: Pickup) {
        binding.apply {
            tvStoreName.text = store.alias
            tvNearestBts.text = store.nearestBts
            // Empty or null address lines are dropped, so one present line gives no stray newline.
            tvLocationDescription.text = listOf(store.address1, store.address2)
                .filter { !it.isNullOrEmpty() }
                .joinToString(separator = "\n")
            // Opening-hour lines come first and a non-empty phone number is appended as the last
            // line, all joined by newlines.
            binding.tvOpeningHoursDescription.setTextVisibility(
                ArrayList<CharSequence>().also { operatingHoursList ->
                    store.hours?.let {
                        operatingHoursList.addAll(it)
                    }
                    store.phone?.takeIf { it.isNotEmpty() }?.let {
                        operatingHoursList.add(it)
                    }
                }.joinToString(separator = "\n")
            )
            // The heading is shown only when the combined hours and phone text is non-empty.
            binding.tvOpeningHours.isVisible = binding.tvOpeningHoursDescription.text.isNullOrEmpty().not()
            binding.storeImage.load(store.pickupImage?.store?.primary?.landscape.orEmpty())
        }
    }

    override fun showStoreImage(isInStore: Boolean) {
        binding.apply {
            // Animates the visibility change in the layout. isInvisible keeps the image's space,
            // so the layout does not jump when it hides.
            TransitionManager.beginDelayedTransition(binding.cl)
            if (isInStore) {
                storeImage.isVisible = true
            } else {
                storeImage.isInvisible = true
            }
        }
    }

    /**
     * The my-location layer requires the fine location permission, so without it the map is left
     * unchanged.
     */
    override fun showUserCurrentLocation() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            googleMap?.isMyLocationEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before onStart and onStop use it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onStart() {
        super.onStart()

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Asked on every start while the permission is missing. A denial reports a null
            // location so the presenter can continue without a position.
            locationPermissionManager.askLocationPermission(requireActivity(), object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report is ignored, so the presenter gets no location call at all in
                    // that case.
                    report ?: return
                    if (report.grantedPermissionResponses.any {
                            it.permissionName == Manifest.permission.ACCESS_FINE_LOCATION
                        }) {
                        startLocationUpdates()
                    } else {
                        presenter.onLocationUpdate(null)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    // Continues the request at once instead of showing a custom rationale first.
                    token?.continuePermissionRequest()
                }
            })
        } else {
            startLocationUpdates()
        }
    }

    override fun onStop() {
        // Paired with the registration in onStart, so no fixes are delivered while the fragment is
        // stopped.
        fusedLocationClient.removeLocationUpdates(locationCallback)

        super.onStop()
    }

    override fun onDestroyView() {
        // Detached before the view goes away, which stops presenter calls from touching a binding
        // that no longer exists.
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Held in a field so that the same instance registered in startLocationUpdates can be removed
     * in onStop.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A missing context means the fragment is detached, and requireContext below would
            // throw.
            context ?: return
            with(locationPermissionManager) {
                // When device location is switched off, the presenter receives null instead of the
                // last fix.
                if (isLocationEnabled(requireContext())) {
                    presenter.onLocationUpdate(result.lastLocation)
                } else {
                    presenter.onLocationUpdate(null)
                }
            }
        }
    }

    private fun startLocationUpdates() {
        // High accuracy fixes are requested about every 2000 ms, and none sooner than 1000 ms
        // apart.
        val locationRequest = LocationRequest()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(2000)
            .setFastestInterval(1000)

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    companion object {
        private const val KEY_STORE = "store"
        private const val KEY_MIN_DISTANCE = "minDistance"

        @JvmStatic
        fun newInstance(store: Pickup, minDistance: Long) = StoreDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_STORE, store)
                putLong(KEY_MIN_DISTANCE, minDistance)
            }
        }
    }

    interface StoreDetailsCallback {
        fun onContinueClicked(selectedStore: Pickup, pickupOrders: List<OrderHistory>)
    }
}
