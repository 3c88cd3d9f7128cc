package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProductEntity {

    /**
     * The JSON key care_instructions maps onto careInstructions, and a missing key leaves either
     * field null.
     */
    @Serializable
    data class Materials(
        @SerialName("care_instructions")
        val careInstructions: CareInstructions? = null,
        val fabrics: Fabrics? = null
    ) {

        /**
         * Every field defaults to null, so a response that omits any care key still decodes
         * instead of failing.
         */
        @Serializable
        data class CareInstructions(
            val bleaching: String? = null,
            @SerialName("dry_clean")
            val dryClean: String? = null,
            val drying: String? = null,
            val iron: String? = null,
            val washing: String? = null,
            val caution: String? = null
        )
    }
}
