// Stand-in for the Freshchat customer-chat SDK (com.freshchat.consumer.sdk), which no registry
// serves. It keeps the user and push token in memory, hands out a restore id on identifyUser and
// announces it with the SDK's broadcast; it has no chat service or screens.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import java.util.UUID;

public class Freshchat {
    public static final String FRESHCHAT_USER_RESTORE_ID_GENERATED =
            "com.freshchat.consumer.sdk.UserRestoreIdGenerated";
    private static Freshchat instance;

    private final Context context;
    private FreshchatUser user = new FreshchatUser();
    private String pushToken;

    private Freshchat(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat(context);
        return instance;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    /** Ties the user to externalId; without a restore id a new one is made and broadcast. */
    public void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        if (restoreId == null || restoreId.isEmpty()) {
            user.restoreId = UUID.randomUUID().toString();
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent(FRESHCHAT_USER_RESTORE_ID_GENERATED));
        } else {
            user.restoreId = restoreId;
        }
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public static void showConversations(Context context) {
        Log.i("Freshchat", "conversations requested; the stand-in has no chat service");
    }

    /** Freshchat marks its pushes with source "freshchat" in the data. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat".equals(message.getData().get("source"));
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
        Log.i("Freshchat", "push received: " + message.getData());
    }
}
