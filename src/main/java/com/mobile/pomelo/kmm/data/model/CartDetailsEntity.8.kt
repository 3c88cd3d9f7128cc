package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to null rather than failing.
 */
@Serializable
data class CartDetailsEntity(
    val items: List<Item>? = null
) {
    @Serializable
    data class Item(
        val category: Category? = null,
        val image: Image? = null
    ) {

        @Serializable
        data class Condition(
            @SerialName("minimum_amount") val minimumAmount: MinimumAmount? = null
        ) {
            /**
             * Absent amount keys decode to 0, but an explicit JSON null still gives null.
             */
            @Serializable
            data class MinimumItems(
                @SerialName("minimum_amount") val minimumAmount: Int? = 0,
                @SerialName("remaining_amount") val remainingAmount: Int? = 0,
                @SerialName("category") val category: Category? = null
            )
        }

        @Serializable
        data class Image(
            @SerialName("path") val path: String? = "",
        )
    }

}
