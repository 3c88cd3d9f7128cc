/*
 * Receives the local broadcast sent when Freshchat generates a user restore id, passes that id
 * from the Freshchat user to the landing presenter, then stops listening.
 */
package com.mobile.pomelo.presentation.view.controllers.landing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.freshchat.consumer.sdk.Freshchat

class FreshChatRestoreListener(private val activity: LandingPageActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val restoreId = Freshchat.getInstance(activity.applicationContext).user.restoreId

        activity.mPresenter.updateFreshChatRestoreId(restoreId)

        // Unregistering here makes the receiver fire at most once per registration.
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .unregisterReceiver(this)
    }

}
