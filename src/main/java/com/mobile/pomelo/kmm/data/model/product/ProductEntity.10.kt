package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductEntity(
    val sku: String? = null,
    val name: String? = null
) {
    @Serializable
    data class Materials(
        val fabrics: Fabrics? = null,
        val otherFabric: String? = null,
        val inner: List<String>? = null,
        val is_with_bra_padding: Boolean = false
    ) {
        @Serializable
        data class Fabrics(val fabric: List<Fabric>? = null) {
            @Serializable
            data class Fabric(
                val name: String? = null,
                val percent: Int? = null
            )
        }

    }

    @Serializable
    data class MeasurementInfo(
        val method: String? = null,
        val required: List<String>? = null,
        val images: List<MeasurementImage>? = null
    )

    /**
     * A missing path decodes to an empty string, but an explicit JSON null stays null.
     */
    @Serializable
    data class MeasurementImage(
        val path: String? = ""
    )

    /**
     * The JSON key is "is_fix_unit"; a missing key decodes to false and a missing name to an empty
     * string.
     */
    @Serializable
    data class MeasurementSpec(
        val name: String = "",
        @SerialName("is_fix_unit")
        val isFixUnit: Boolean = false
    )

}
