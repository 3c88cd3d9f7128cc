/*
 * Reads the active network from ConnectivityManager; a missing service or no active network counts
 * as offline.
 */
package com.mobile.pomelo.presentation.utils

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a network connection. */
class ConnectivityUtilsManager(private val context: Context) {

    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
