// Stand-in for the Smartech SDK's common utility (not served by any registry): keeps the last
// attribution deep link in the SDK's preferences.
package com.pritanor.android.utility

import android.content.Context

object SMTCommonUtility {
    const val PREFS = "smt_sdk_prefs"

    fun updateAttributionParams(context: Context, deepLinkPath: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("attribution_deeplink", deepLinkPath).apply()
    }
}
