/*
 * Holds the three consent reference type values, which are hyphenated, like "pop-up".
 */
package com.mobile.pomelo.kmm.analytics

object PdpaConsentRespondedRefType {
    const val ONBOARDING = "onboarding"
    const val POPUP = "pop-up"
    const val POPUP_CONFIG = "pop-up-config"
}
