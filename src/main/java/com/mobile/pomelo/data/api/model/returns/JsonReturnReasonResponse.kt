/*
 * Holds product types read from the product_types key; the list is non-null and has no default.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName

data class JsonReturnReasonResponse(
    @SerializedName("product_types")
    val productTypes: List<ProductType>
)
