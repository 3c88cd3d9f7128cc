/*
 * Describes a payment card decoded from JSON with snake_case keys; every field has a default, so
 * any key may be absent.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent flags become false; only isExpired is nullable, so it alone can hold null.
 */
@Serializable
data class CreditCardEntity(
    val token: String? = null,
    val type: String? = null,
    val name: String? = null,
    @SerialName("is_default") val isDefault: Boolean = false,
    @SerialName("last_4_digits") val last4Digits: String? = null,
    val expiration: String? = null,
    @SerialName("is_expired") val isExpired: Boolean? = false,
)
