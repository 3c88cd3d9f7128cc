package com.mobile.pomelo.start;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host phone's Play services, as far as the app asks them (Robolectric has none): the
 * advertising id, answered as a phone does for a user who opted out of ad personalisation.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    @Implementation
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info("00000000-0000-0000-0000-000000000000", true);
    }
}
