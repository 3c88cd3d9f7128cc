/*
 * Gson request body for adding a product attribute combination to the cart; only quantity can
 * change after construction.
 */
package com.mobile.pomelo.domain.model.product

import com.google.gson.annotations.SerializedName

class AddToCartRequest(
    @SerializedName("id_product_attribute") val idProductAttribute: Int,
    @SerializedName("id_product_attribute_old") val idProductAttributeOld: Int,
    @SerializedName("quantity") var quantity: Int
)
