/*
 * Reacts to a failed task: if the exception can be resolved by the user, the system resolution
 * dialog is started from the fragment's activity, and its outcome returns to that activity under
 * request code 222.
 */
package com.mobile.pomelo.ui.screens.pickuplocations

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

class LocationSettingsFailureListener(private val fragment: PickupLocationsFragment) :
    OnFailureListener {

    override fun onFailure(e: Exception) {
        // Any other exception type is dropped, so the user gets no prompt for it.
        if (e is ResolvableApiException) {
            try {
                // Show the dialog by calling startResolutionForResult(); 222 is the request code.
                e.startResolutionForResult(
                    fragment.requireActivity(),
                    222
                )
            } catch (ex: IntentSender.SendIntentException) {
                // Ignore the error.
            }
        }
    }
}
