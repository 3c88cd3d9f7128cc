/*
 * A batch of cart actions for Gson serialization, each pairing an action type string with the
 * product and product-attribute ids it applies to.
 */
package com.mobile.pomelo.domain.model.cart

import com.google.gson.annotations.SerializedName

data class CartUpdate(
    @SerializedName("actions")
    val actions: List<Action>
) {
    data class Action(
        @SerializedName("type")
        val type: String,
        @SerializedName("id_product")
        val idProduct: Int,
        @SerializedName("id_product_attribute")
        val idProductAttribute: Int
    ) {
        companion object {
            /**
             * The one action type constant defined here, meant for the type field.
             */
            const val REMOVE_ITEM = "remove-item"
        }
    }
}
