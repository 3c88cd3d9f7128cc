/*
 * Describes a shipping-methods JSON response for Gson, mapping each carrier's id, name, delay
 * text, numeric fee and preformatted fee string by key name.
 */
package com.mobile.pomelo.data.api.model.carrier

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JsonCarrierResponseModel(
    @SerializedName("shipping_methods") var shippingMethods: List<CarrierModel> = emptyList()
) {
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
     * these defaults for keys absent from the JSON.
     */
    data class CarrierModel(
        @Expose @SerializedName("id_carrier") val idCarrier: Int = 0,
        @Expose @SerializedName("name") val name: String? = null,
        @Expose @SerializedName("delay") val delay: String? = null,
        @Expose @SerializedName("fee") val fee: Double = 0.0,
        @Expose @SerializedName("fee_formatted") val feeFormatted: String? = null
    )
}
