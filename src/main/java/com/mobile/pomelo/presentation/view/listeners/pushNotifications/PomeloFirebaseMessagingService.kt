/*
 * Handles incoming FCM messages and token refreshes. Messages carrying "CONFIG_STATE" or
 * "CLEARED_LOCIZE" trigger a remote config poll or a translation refresh. Others go in turn to
 * Braze, Netcore (Smartech) and Freshchat, each behind its own check, and the first that handles
 * the message stops the chain, with the Firebase default as last resort. A new token is registered
 * with Freshchat and Smartech, and the device is subscribed to two topics.
 */
package com.mobile.pomelo.presentation.view.listeners.pushNotifications

import com.braze.push.BrazeFirebaseMessagingService
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mobile.pomelo.data.resources.LocizeManager
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import com.mobile.pomelo.ui.util.applySchedulers
import com.pritanor.android.smartechpush.SmartPush
import org.json.JSONObject
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.lang.ref.WeakReference

class PomeloFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Dependencies come lazily from Koin, resolved on first use under synchronization.
     */
    private val freshchat by inject<Freshchat>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val firebaseMessaging by inject<FirebaseMessaging>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val remoteConfig by inject<RemoteConfig>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val locizeManager by inject<LocizeManager>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val remoteConfigDataSource: Lazy<RemoteConfigRemoteDataSource> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        when {
            remoteMessage.data.containsKey("CONFIG_STATE") -> {
                remoteConfig.poll()
            }
            remoteMessage.data.containsKey("CLEARED_LOCIZE") -> {
                locizeManager.fetchTranslation()
                    .applySchedulers()
                    .subscribe({}, {})
            }
            else -> {
                // Braze handles the message only if the flag is on and the SDK recognises and
                // accepts it; short-circuiting keeps the SDK untouched when the flag is off.
                if (remoteConfigDataSource.value.getBoolean(com.mobile.pomelo.kmm.data.model.RemoteConfig.ENABLE_BRAZE) &&
                    BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage) &&
                    BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
                ) {
                    // Notification has been handled by the Braze SDK.
                    return
                }

                if (remoteConfigDataSource.value.getBoolean(com.mobile.pomelo.kmm.data.model.RemoteConfig.ENABLE_NETCORE)) {
                    val smartPush = SmartPush.getInstance(WeakReference(this))
                    // The payload is built from the map's toString(), and a parse failure is only
                    // logged; a null payload is then passed to the Smartech check.
                    val payload = runCatching { JSONObject(remoteMessage.data.toString()) }
                    if (payload.exceptionOrNull() != null) {
                        Timber.e("[SMARTECH] failed parsing message format: " + remoteMessage.data)
                    }
                    if (smartPush.isNotificationFromSmartech(payload.getOrNull()) &&
                        SmartPush.getInstance(WeakReference(this)).handlePushNotification(remoteMessage.data.toString())
                    ) {
                        Timber.i("[SMARTECH] notification received and handled")
                        return
                    }
                }

                // A Freshchat check that throws counts as not Freshchat, and handling errors are
                // swallowed.
                if (runCatching { Freshchat.isFreshchatNotification(remoteMessage) }.getOrDefault(false)) {
                    runCatching {
                        Freshchat.handleFcmMessage(this, remoteMessage)
                    }
                } else {
                    super.onMessageReceived(remoteMessage)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        freshchat.setPushRegistrationToken(token)
        // Topic subscriptions run on every new token.
        firebaseMessaging.subscribeToTopic("PUSH_RC")
        firebaseMessaging.subscribeToTopic("PUSH_LOCIZE")
        SmartPush.getInstance(WeakReference(this)).setDevicePushToken(token)
    }
}
