package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys decode without error.
 */
@Serializable
data class ProductEntity(
    val type: String? = null,
    val id: String? = null,
    val name: String? = null,
    val badge: Badge? = null
)  {

    @Serializable
    class Attribute {

        /**
         * Missing keys decode to empty strings, while an explicit JSON null still gives null.
         */
        @Serializable
        data class Measurement(
            @SerialName("name")
            val name: String? = "",
            @SerialName("value")
            val value: String? = "",
            @SerialName("value_in")
            val valueIn: String? = ""
        )
    }

    @Serializable
    data class Badge(
        val type: String? = "",
        val value: String? = ""
    )
}
