/*
 * Maps an authentication provider id to a login type; each type carries a method name that
 * defaults to its provider id when none is given.
 */
package com.mobile.pomelo.presentation.presenters.onboarding.model

enum class LoginProviderType(
    val providerId: String,
    val methodName: String = providerId
) {
    GOOGLE("google.com", "google"),
    FACEBOOK("facebook.com", "facebook"),
    LINE("oidc.line", "line"),
    PASSWORD("password", "email"),
    PHONE("phone");

    companion object {
        private val loginProviderMap = values().associateBy { it.providerId }
        fun from(providerId: String): LoginProviderType {
            // Any unrecognised id, such as "apple.com", falls back to PASSWORD instead of failing.
            return loginProviderMap[providerId] ?: PASSWORD
        }
    }
}
