package com.mobile.pomelo.domain.model.returns

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One returned line of a return as the backend sends it.
 */
@Parcelize
data class ReturnProduct(
    @SerializedName("id_order_detail") val orderDetailId: Int? = null,
    @SerializedName("id_product") val productId: Int? = null,
    @SerializedName("id_product_attribute") val productAttributeId: Int? = null,
    val name: String? = null,
    val quantity: Int? = null,
    @SerializedName("refunded_quantity") val refundedQuantity: Int? = null,
    @SerializedName("returned_quantity") val returnedQuantity: Int? = null,
    val price: Double? = null,
    @SerializedName("original_price") val originalPrice: Double? = null,
    val size: String? = null,
    @SerializedName("link_rewrite") val rewriteLink: String? = null,
    @SerializedName("hyphen_name") val hyphenName: String? = null,
    @SerializedName("category_link_rewrite") val categoryRewriteLink: String? = null,
    @SerializedName("cover_image_url") val coverImageUrl: String? = null,
    @SerializedName("formatted_price") val formattedPrice: String? = null,
    @SerializedName("formatted_original_price") val formattedOriginalPrice: String? = null,
    @SerializedName("is_sale") val onSale: Boolean? = null,
) : Parcelable
