package com.mobile.pomelo

/**
 * The app's build and environment settings (endpoints, ids). Minimal: the members that the uikit
 * and v2 code read; AppConfigImpl (domain-data) gives the values.
 */
interface AppConfig {
    val baseCdnEndpoint: String
    val baseEndpointWebsite: String
    val appId: String
    val versionName: String
    val userAgent: String
    val cognitoClientId: String
    val cognitoPhoneMigrationCode: String
    fun getCognitoPhoneSalt(): String
}
