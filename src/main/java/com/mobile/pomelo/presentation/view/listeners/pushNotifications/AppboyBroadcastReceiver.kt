/*
 * Handles Braze notification-open broadcasts, gated on a remote flag. When the opened
 * notification's "uri" extra has a host in the Branch host list, the app restarts through the
 * splash screen carrying the link as Branch data. Any other host, or any exception while parsing
 * and launching, falls back to Braze's own routing.
 */
package com.mobile.pomelo.presentation.view.listeners.pushNotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braze.push.BrazeNotificationUtils
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.ui.screens.splash.SplashActivity
import com.mobile.pomelo.ui.util.DeepLinkUtils
import org.koin.core.context.GlobalContext

class AppboyBroadcastReceiver(private val flagsmith: RemoteConfigRemoteDataSource? = null) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // The system creates the manifest's receiver with no arguments: the flags then come from the app's Koin.
        val flagsmith = this.flagsmith ?: GlobalContext.get().get<RemoteConfigRemoteDataSource>()
        // With the Braze flag off, every broadcast is dropped, including opened notifications.
        if (!flagsmith.getBoolean(RemoteConfig.ENABLE_BRAZE)) {
            return
        }

        if (intent != null &&
            intent.action == com.braze.Constants.BRAZE_PUSH_INTENT_NOTIFICATION_OPENED) {

            val brazeUrl = intent.getStringExtra("uri")
            try {
                val brazeUri = Uri.parse(brazeUrl)
                when (brazeUri?.host) {
                    in DeepLinkUtils.BRANCH_HOST_LIST -> {
                        val deeplinkIntent = Intent(context, SplashActivity::class.java)
                        deeplinkIntent.data = brazeUri
                        deeplinkIntent.putExtra("branch", brazeUrl)
                        deeplinkIntent.putExtra("branch_force_new_session", true)
                        // NEW_TASK is needed to start an activity from a receiver context, and
                        // CLEAR_TASK drops the existing back stack so the splash screen handles
                        // the link fresh.
                        deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        context.startActivity(deeplinkIntent)
                    }
                    else -> {
                        BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
                    }
                }
            } catch (e: Exception) {
                BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
            }
        }
    }
}
