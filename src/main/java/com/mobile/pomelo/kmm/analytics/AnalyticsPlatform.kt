/*
 * Holds the platform name string, with only the Android value.
 */
package com.mobile.pomelo.kmm.analytics

object AnalyticsPlatform {
    const val ANDROID = "android"
}
