package com.mobile.pomelo.v2.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/** Opens a map app at [location] ("lat,lng"). */
fun openGoogleMapWithLocation(activity: Activity, location: String) {
    startIfPossible(activity, Intent(Intent.ACTION_VIEW, Uri.parse("geo:$location?q=$location")))
}

/** Opens the dial pad with [phoneNumber] filled in. */
fun openActionDialPad(activity: Activity, phoneNumber: String) {
    startIfPossible(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

private fun startIfPossible(activity: Activity, intent: Intent) {
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}
