package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, stock has no default, so its key must appear in the JSON, though it
 * may be null; every Attribute field may be omitted.
 */
@Serializable
data class ProductEntity(
    val stock: Stock?
) {
    // A product attribute with its size, stock, measurements and update flags.
    @Serializable
    data class Attribute(
        @SerialName("id_product_attribute") val idProductAttribute: Int? = 0,
        @SerialName("is_on_waitlist") var isOnWaitlist: Boolean? = false,
        val measurements: List<Measurement>? = emptyList(),
        @SerialName("measurement_type_body") val measurementTypeBody: List<Measurement>? = emptyList(),
        val size: String? = "",
        val stock: Stock? = Stock(),
        @SerialName("is_measurement_updated") val showMeasurementUpdated: Boolean = false,
        @SerialName("is_new_measurement_added") val showNewSizeUpdated: Boolean = false
    )


}
