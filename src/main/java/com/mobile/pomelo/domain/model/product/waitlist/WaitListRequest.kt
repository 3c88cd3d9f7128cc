/*
 * Gson request body that sends one product attribute id as "id_product_attribute".
 */
package com.mobile.pomelo.domain.model.product.waitlist

import com.google.gson.annotations.SerializedName

data class WaitListRequest(
    @SerializedName("id_product_attribute")
    val attributeId: Int
)
