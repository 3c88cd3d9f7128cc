package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
class CartDetailsEntity{

    /**
     * Every field has a default, so an absent key decodes to it; an explicit null still gives null
     * on nullable fields. isReturnable alone is non-null and reads as true when absent.
     */
    @Serializable
    data class Item(
        val attributes: List<Attribute>? = emptyList(),
        val badge: Badge? = Badge(),
        val category: Category? = Category(),
        val condition: Condition? = Condition(),
        val idProduct: Int? = 0,
        val image: Image? = Image(),
        val isAvailable: Boolean? = false,
        val isSale: Boolean? = false,
        val isReturnable: Boolean = true,
        val linkRewrite: String? = "",
        val name: String? = "",
        val prices: Prices? = Prices(),
        val quantity: Int? = 0,
        val type: String? = "",
        val maxQuantityLimit: Int? = 0
    )

    @Serializable
    data class Category(
        val code: String? = "",
        val desc: String? = ""
    )

    @Serializable
    data class Image(
        val large: String? = "",
        val medium: String? = "",
        val small: String? = "",
        val thumb: String? = ""
    )

    @Serializable
    data class Prices(
        val base: Base? = Base()
    )

    @Serializable
    data class Badge(
        val code: String? = "",
        val desc: String? = ""
    )

    @Serializable
    data class Condition(
        val code: String? = "",
        val desc: String? = ""
    )

        @Serializable
        data class Attribute(
            val name: String? = "",
            val quantity: String? = "",
            val reference: String? = ""
        )

    /**
     * Amounts are Int, so a fractional JSON number fails to decode here.
     */
    @Serializable
    data class Base(
        val originalValue: Int? = 0,
        val originalValueWithNoComma: Int? = 0,
        val value: Int? = 0
    )

}
