package com.mobile.pomelo.v2.common.utils

import android.app.Activity
import android.net.Uri

/** Hands a deep link (for example a story's action URL) to the app's deep-link handling. */
interface LegacyDeepLinkParser {
    fun parse(uri: Uri, activity: Activity, referral: String?)
}
