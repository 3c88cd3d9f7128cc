/*
 * Hosts the store list screen and ties it to an injected presenter and the fused location client.
 * The stores arrive in the fragment arguments and go to the presenter in onCreate. Attaching the
 * view in onViewCreated makes the presenter draw the list. In onStart, if fine location is granted
 * and location is enabled, the last known location is requested, and once it is delivered the
 * presenter redraws the list with distances where known. A tap on a row goes to the presenter,
 * which calls showSelectedStore, and the fragment forwards the store to the host activity through
 * StoresCallback.
 */
package com.mobile.pomelo.ui.screens.instore.stores

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.mobile.pomelo.domain.model.address.skybox.Pickup
import com.mobile.pomelo.ui.screens.instore.InStoreActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.v1.presentation.databinding.FragmentStoresBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import com.mobile.pomelo.v2.common.utils.LocationPermissionManager
import kotlin.Pair
import org.koin.android.ext.android.inject

class StoresFragment : BaseFragment(), StoresContract.View {

    companion object {

        @JvmStatic
        fun newInstance(stores: List<Pickup>, bannerImageUrl: String?): StoresFragment {
            val args = Bundle()
            // Pickup has to be Parcelable for this call, and the list is read back under the same
            // "stores" key in onCreate.
            args.putParcelableArrayList("stores", ArrayList(stores))
            args.putString("banner_image_url", bannerImageUrl)
            val fragment = StoresFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var callback: StoresCallback? = null

    val presenter by inject<StoresContract.Presenter>()
    val locationPermissionManager by inject<LocationPermissionManager>()
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private var binding: FragmentStoresBinding by autoCleared()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an InStoreActivity host becomes the callback; under any other host the callback
        // stays null and showSelectedStore does nothing.
        if (context is InStoreActivity) {
            callback = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        arguments?.getParcelableArrayList<Pickup>("stores")?.also { stores ->
            presenter.setStores(stores)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with attachView in onViewCreated, so each new view is attached once and the
        // old one is let go with its binding.
        presenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && locationPermissionManager.isLocationEnabled(
                requireContext()
            )
        ) {
            // The result comes back asynchronously and can be null when no location is cached; a
            // null result leaves the list as it was drawn on attach.
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { lastLocation ->
                if (lastLocation != null) {
                    presenter.onLastLocationKnown(lastLocation)
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun showSelectedStore(store: Pickup) {
        callback?.onStoreSelected(store)
    }

    override fun showStores(distanceStores: List<Pair<Pickup, Float?>>) {
        binding.listStores.apply {
            // Each call sets a new layout manager and adapter, so the whole list is replaced
            // rather than individual rows being updated.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = StoresAdapter(distanceStores, presenter::onStoreSelected)
        }
    }

    interface StoresCallback {
        fun onStoreSelected(selectedStore: Pickup)
    }
}
