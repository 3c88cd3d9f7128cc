package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Entries of s may be null, so a JSON null element in the list decodes instead of failing.
 */
@Serializable
data class ShopCategoryProductApiResponseEntity(
    val s: List<Products?>
) {
    companion object
    /**
     * The defaults let missing p, id and n keys decode as 0 and "", while an explicit JSON null
     * still gives null.
     */
    @Serializable
    data class Products(
        val p: Int? = 0,
        val id: Int? = 0,
        val n: String? = "",
    ) {
        companion object

        /**
         * These body properties sit outside the constructor, so equals, hashCode, copy and
         * toString of Products ignore them.
         */
        private val manufacturer: Manufacturer? = null

        // start local/cart variables/properties
        private var image: String? = null
        private var name: String? = null
        private var ean: String? = null
        private var isAddedToCart: Boolean? = false
        // end local/cart variables/properties

        @Serializable
        data class Manufacturer(
            @SerialName("is_pomelo")
            val isPomelo: Boolean? = false,
            @SerialName("id_category")
            val categoryId: Int? = null,
            val name: String? = ""
        ) {
            companion object

            override fun toString(): String {
                val isPomelo: Boolean? = this.isPomelo
                val categoryId: Int? = this.categoryId
                val name: String? = this.name

                return "Manufacturer(" +
                        "isPomelo=$isPomelo, " +
                        "categoryId=$categoryId, " +
                        "name=$name" +
                        ")"
            }
        }
    }
}
