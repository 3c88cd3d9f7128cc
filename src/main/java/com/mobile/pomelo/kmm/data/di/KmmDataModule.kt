package com.mobile.pomelo.kmm.data.di

/**
 * Preference store names; each value must match exactly wherever it is looked up.
 */
const val UNSECURE_PREFS = "unsecuredSharedPrefs"
const val REMOTE_CONFIG_PREFS = "RemoteConfigSharedPrefs"
