/*
 * Serializable model that reads the JSON field id_product_attribute into an integer attributeId.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaitlistEntity(
    @SerialName("id_product_attribute")
    val attributeId: Int,
)
