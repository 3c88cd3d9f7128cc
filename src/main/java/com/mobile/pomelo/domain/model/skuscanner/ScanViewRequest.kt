/*
 * Carries a SKU and its input method, both required, serialized as "sku" and "input_method".
 */
package com.mobile.pomelo.domain.model.skuscanner

import com.google.gson.annotations.SerializedName

data class ScanViewRequest(
    @SerializedName("sku") val sku: String,
    @SerializedName("input_method") val inputMethod: String
)
