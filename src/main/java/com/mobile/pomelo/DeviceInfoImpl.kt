/*
 * Reads the country code from the telephony service on every access, giving an empty string when
 * none is available.
 */
package com.mobile.pomelo

import android.content.Context
import android.telephony.TelephonyManager

class DeviceInfoImpl(private val context: Context) : DeviceInfo {
    override val networkCountryIso: String
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso.orEmpty()

}
