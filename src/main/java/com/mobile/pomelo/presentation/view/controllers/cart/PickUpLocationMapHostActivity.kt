/*
 * A map screen for one pickup address, passed in the launching intent under the key "address".
 * onCreate reads it, titles the toolbar with its alias and requests the map asynchronously.
 * onMapReady then places a marker and animates the camera to it. With no address the map still
 * loads, but it gets no marker and no camera move.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mobile.pomelo.domain.model.address.AddressModel
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpActivity
import com.mobile.pomelo.v1.presentation.R
import com.mobile.pomelo.v1.presentation.databinding.ActivityMapBinding

class PickUpLocationMapHostActivity : PomeloBaseMvpActivity(), OnMapReadyCallback {
    lateinit var binding: ActivityMapBinding

    var address: AddressModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        address = intent?.extras?.getParcelable("address")
        initToolbar(binding.toolbar, address?.alias, true)

        // Needs the layout to hold a SupportMapFragment under R.id.map; getMapAsync calls back
        // onMapReady on this activity once the map is ready.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        address?.let { address ->
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            // A missing latitude or longitude becomes 0.0, so the marker and the camera use the
            // same fallback point. The first name serves as both title and snippet.
            val markerOptions = MarkerOptions()
                .position(LatLng(address.latitude ?: 0.0, address.longitude ?: 0.0))
                .title(address.firstname)
                .snippet(address.firstname)
            // The ic_place drawable becomes the marker icon only if it loads and converts to a
            // bitmap; otherwise the default marker stays.
            AppCompatResources.getDrawable(this, com.mobile.pomelo.resources.R.drawable.ic_place)
                ?.toBitmap()?.let {
                BitmapDescriptorFactory.fromBitmap(it)?.let { bitmapDescriptor ->
                    markerOptions.icon(bitmapDescriptor)
                }
            }
            googleMap.addMarker(markerOptions)
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                LatLng(address.latitude ?: 0.0, address.longitude ?: 0.0), 19F
            )
            googleMap.animateCamera(cameraUpdate)
        }
    }

    companion object

}
