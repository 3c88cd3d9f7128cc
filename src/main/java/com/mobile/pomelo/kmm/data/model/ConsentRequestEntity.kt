/*
 * Describes a consent request body that kotlinx.serialization encodes as one nested
 * privacy_consent object holding the analytics and marketing flags.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentRequestEntity(
    @SerialName(value = "privacy_consent")
    val privacyConsent: PrivacyConsent
) {
    /**
     * Neither flag has a default, so both keys must be present when decoding.
     */
    @Serializable
    data class PrivacyConsent(
        @SerialName(value = "is_consent_to_analytics_usage")
        val analyticsConsent: Boolean,
        @SerialName(value = "is_consent_to_marketing_usage")
        val marketingConsent: Boolean
    )
}
