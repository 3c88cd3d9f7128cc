package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CartDetailsEntity {
    private val metadata: Metadata? = null

    @Serializable
    class Item {
        private val prices: Prices? = Prices()

        /**
         * A missing key decodes to 0.0 or an empty string, but an explicit JSON null still decodes
         * to null, so readers must handle both.
         */
        @Serializable
        data class Prices(
            @SerialName("original_price")
            val originalPrice: Double? = 0.0,

            @SerialName("original_price_formatted")
            val originalPriceFormatted: String? = "",

            @SerialName("discounted_price")
            val discountedPrice: Double? = 0.0,

            @SerialName("discounted_price_formatted")
            val discountedPriceFormatted: String? = "",
        )
    }

    @Serializable
    data class Metadata(@SerialName("id_cart") val idCart: Int? = 0)

    @Serializable
    class Summary(
        private val notice: Notice? = null,

        private val storeCredits: StoreCredits? = null,

        private val appliedVoucher: AppliedVoucher? = null,

        private val subtotal: Double? = null,

        private val subtotalFormatted: String? = null,

        private val total: Double? = null,

        private val shippingFee: Double? = null,

        private val shippingFeeFormatted: String? = null,

        private val totalFormatted: String? = null,
    )

}
