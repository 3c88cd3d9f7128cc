/*
 * Serializable payload of a current and an old product attribute id, plus a quantity.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are required, since none has a default value.
 */
@Serializable
data class AddToCartApiRequestBodyEntity(
    @SerialName("id_product_attribute")
    val idProductAttribute: Int,
    @SerialName("id_product_attribute_old")
    val idProductAttributeOld: Int,
    val quantity: Int,
)
