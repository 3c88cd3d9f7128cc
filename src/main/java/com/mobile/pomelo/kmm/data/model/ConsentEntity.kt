/*
 * Serializable consent payload that nests the analytics and marketing usage flags under a
 * privacy_consent key.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentEntity(
    @SerialName("privacy_consent")
    val privacyConsent: PrivacyConsent,
) {
    /**
     * Both flags are non-null with no defaults, so decoding requires each key to be present.
     */
    @Serializable
    data class PrivacyConsent(
        @SerialName("is_consent_to_analytics_usage")
        val analyticsConsent: Boolean,
        @SerialName("is_consent_to_marketing_usage")
        val marketingConsent: Boolean,
    )
}
