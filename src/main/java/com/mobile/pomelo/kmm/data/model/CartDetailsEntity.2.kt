package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CartDetailsEntity(
    val eligibility: Eligibility? = null
) {
@Serializable
    data class Eligibility(
        @SerialName("free_gift") val freeGift: FreeGift? = null
    ) {
        /**
         * A missing has_multiple key decodes as false.
         */
        @Serializable
        data class FreeGift(
            @SerialName("has_multiple") val hasMultiple: Boolean? = false,
        )
    }

    /**
     * Defaults apply only when a key is absent, and an explicit JSON null still yields null.
     * isReturnable is not nullable, so a null there fails decoding.
     */
    @Serializable
    class Item(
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

}
