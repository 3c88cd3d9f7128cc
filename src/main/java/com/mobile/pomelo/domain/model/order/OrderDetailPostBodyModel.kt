package com.mobile.pomelo.domain.model.order

import com.google.gson.annotations.SerializedName

/**
 * This is a model class for Order Product quantity in return order validation
 * @Param idOrder,
 * @Param products [List] of  [OrderDetailPostBodyModel.Products]
 */
class OrderDetailPostBodyModel(@SerializedName("id_order") val idOrder: Int,
                               @SerializedName("products") val products: List<Products>? = null){
    data class Products(
        @SerializedName("id_order_detail") val idOrderDetail: Int = 0,
        @SerializedName("product_quantity") val quantity: Int = 0
    )
}
