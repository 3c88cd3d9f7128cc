/*
 * Shows an explanation of the location request, then asks for fine and coarse location together.
 * Either outcome finishes the screen, and refusals are recorded in PomeloSharedPrefRepo.
 */
package com.mobile.pomelo.presentation.view.controllers.landing

import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v1.presentation.databinding.ActivityLocationPermissionBinding
import org.koin.android.ext.android.inject

/**
 * Explains why the app asks for the location before the system prompt. "Not now", or refusing
 * the prompt, is remembered so the screen is not shown again.
 */
class LocationPermissionActivity : AppCompatActivity() {

    private val sharedPrefRepo: PomeloSharedPrefRepo by inject()

    /**
     * Registered as a field because result launchers must be registered before the activity
     * starts.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        if (grants.values.none { it }) {
            sharedPrefRepo.isLocationPermissionDenied = true
            // After a refusal, the absence of a rationale means the system will not prompt again,
            // so the denial is recorded as lasting.
            sharedPrefRepo.isLocationPermissionAlwaysDenied =
                !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLocationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.locationPermissionBody.setText(R.string.location_permission_body)
        binding.locationAllowButton.setText(R.string.location_permission_allow)
        binding.locationNotNowButton.setText(R.string.location_permission_not_now)
        binding.locationAllowButton.setOnClickListener {
            permissionRequest.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        }
        binding.locationNotNowButton.setOnClickListener {
            // "Not now" sets only the denied flag, not the lasting one.
            sharedPrefRepo.isLocationPermissionDenied = true
            finish()
        }
    }
}
