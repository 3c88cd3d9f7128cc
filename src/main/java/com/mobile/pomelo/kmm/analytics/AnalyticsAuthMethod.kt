package com.mobile.pomelo.kmm.analytics

/** Maps an auth provider id to the auth method name used in analytics. */
object AnalyticsAuthMethod {
    const val EMAIL = "email"
    const val PHONE = "phone"
    const val GOOGLE = "google"
    const val FACEBOOK = "facebook"
    const val LINE = "line"

    /**
     * Null or any provider id not listed below maps to an empty string, never null.
     */
    fun fromProviderId(providerId: String?): String = when (providerId) {
        "password" -> EMAIL
        "phone" -> PHONE
        "google.com" -> GOOGLE
        "facebook.com" -> FACEBOOK
        "oidc.line" -> LINE
        else -> ""
    }
}
