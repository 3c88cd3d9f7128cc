/*
 * Gson model of a scan result. Every field has a default, so any key missing from the JSON stays
 * zero or null.
 */
package com.mobile.pomelo.data.api.model.products

import com.google.gson.annotations.SerializedName

data class JsonScanViewModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("sku")
    var sku: String? = null,
    @SerializedName("id_product")
    var idProduct: Int = 0
)
