package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a response missing any of these keys still decodes, leaving
 * that part null.
 */
@Serializable
data class CartDetailsEntity(
    private val cart: Cart? = null,
    private val fields: Fields? = null,
    private val vouchers: Vouchers? = null
) {

    @Serializable
    data class Item(
        private val badge: Badge? = null,
        private val category: Category? = null,
        private val linkRewrite: String? = null,
        private val name: String? = null,
        private val type: String? = null
    ) {

        @Serializable
        data class Condition(
            val minimumAmount: MinimumAmount? = null,
            val minimumItems: MinimumItems? = null
        )

        @Serializable
        data class Badge(
            val type: String? = "",
            val value: String? = ""
        )

        /**
         * The id_category and link_rewrite names map snake_case JSON keys. A missing key gives 0
         * or "", but an explicit JSON null stays null.
         */
        @Serializable
        data class Category(
            @SerialName("id_category")
            val idCategory: Int? = 0,
            @SerialName("link_rewrite")
            val linkRewrite: String? = "",
            val name: String? = ""
        )
    }


}
