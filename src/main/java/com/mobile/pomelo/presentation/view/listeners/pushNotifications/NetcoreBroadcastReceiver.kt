/*
 * Reacts to Netcore click broadcasts by reading the "clickDeepLinkPath" extra. When its host is in
 * the Branch host list, the app restarts through the splash screen with the link as Branch data
 * and a forced new Branch session, as the Braze receiver does.
 */
package com.mobile.pomelo.presentation.view.listeners.pushNotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mobile.pomelo.ui.screens.splash.SplashActivity
import com.mobile.pomelo.ui.util.DeepLinkUtils

class NetcoreBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or an intent without extras is ignored.
        intent?.extras?.let { bundle ->
            if (bundle.containsKey("clickDeepLinkPath")) {
                val netcoreUrl = bundle.getString("clickDeepLinkPath")

                // Parse or launch failures are swallowed by runCatching, so a bad link just does
                // nothing.
                runCatching {
                    val netcoreUri = Uri.parse(netcoreUrl)

                    when (netcoreUri?.host) {
                        in DeepLinkUtils.BRANCH_HOST_LIST -> {
                            val deeplinkIntent = Intent(context, SplashActivity::class.java)
                            deeplinkIntent.data = netcoreUri
                            deeplinkIntent.putExtra("branch", netcoreUrl)
                            deeplinkIntent.putExtra("branch_force_new_session", true)
                            deeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            // With a null context no activity is started.
                            context?.startActivity(deeplinkIntent)
                        }
                        else -> {
                            // Links outside the Branch hosts are ignored.
                        }
                    }
                }
            }

            if (bundle.containsKey("clickCustomPayload")) {
            }
        }
    }
}
