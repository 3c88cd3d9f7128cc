/*
 * Gson request body that sends a scanned SKU along with how it was entered.
 */
package com.mobile.pomelo.data.api.model.products

import com.google.gson.annotations.SerializedName

data class JsonScanViewRequest(
    @SerializedName("sku")
    val sku: String,
    @SerializedName("input_method")
    val inputMethod: String,
)
