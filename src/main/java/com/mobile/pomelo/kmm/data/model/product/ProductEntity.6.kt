package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ProductEntity(
    val category: Category? = null,
    val linkRewrite: String? = null
) {
    /**
     * A missing key decodes to 0 or an empty string, but an explicit JSON null still yields null.
     */
    @Serializable
    data class Category(
        @SerialName("id_category")
        val idCategory: Int? = 0,
        @SerialName("link_rewrite")
        val linkRewrite: String? = ""
    )

    @Serializable
    data class CashBack(
        @SerialName("cashback_earned")
        val cashbackEarned: Double? = 0.0,
        @SerialName("cashback_earned_formatted")
        val cashbackEarnedFormatted: String? = "",
    )
}
