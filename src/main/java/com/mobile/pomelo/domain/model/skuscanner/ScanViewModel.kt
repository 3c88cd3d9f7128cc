package com.mobile.pomelo.domain.model.skuscanner

import com.google.gson.annotations.SerializedName

/**
 * Model class holding data for a scanned SKU
 */
data class ScanViewModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("sku") var sku: String? = null,
    @SerializedName("id_product") var idProduct: Int = 0
)
