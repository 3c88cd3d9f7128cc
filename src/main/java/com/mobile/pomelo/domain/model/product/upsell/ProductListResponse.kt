/*
 * Gson-mapped parcelable wrapper for a JSON "products" array, where both the whole list and each
 * entry may be null.
 */
package com.mobile.pomelo.domain.model.product.upsell

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.domain.model.product.ProductListModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductListResponse(
    @SerializedName("products")
    val products: List<ProductListModel?>? = emptyList()
) : Parcelable
