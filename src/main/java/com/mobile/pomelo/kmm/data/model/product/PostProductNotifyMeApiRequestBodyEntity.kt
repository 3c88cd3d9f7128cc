/*
 * Serializable request body that sends one product attribute id under the JSON key
 * id_product_attribute.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostProductNotifyMeApiRequestBodyEntity (
    @SerialName(value = "id_product_attribute")
    val attributeId: Int,
)
