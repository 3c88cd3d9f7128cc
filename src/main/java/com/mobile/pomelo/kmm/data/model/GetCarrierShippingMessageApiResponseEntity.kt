/*
 * Decodes a reply's message text, which stays null when the message key is absent.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCarrierShippingMessageApiResponseEntity(
    @SerialName("message") val message: String? = null,
)
