/*
 * Holds the in-store queue source string for the Android app.
 */
package com.mobile.pomelo.kmm.analytics

object InStoreQueueSource {
    const val ANDROID = "in_store_android"
}
