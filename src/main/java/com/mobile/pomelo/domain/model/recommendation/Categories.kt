/*
 * Parcelable category record read by Gson, where the id and product count come from snake_case
 * keys while name and image keep their field names.
 */
package com.mobile.pomelo.domain.model.recommendation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Categories(
    @SerializedName("id_category")
    val idCategory: Int? = 0,
    val name: String? = "",
    val image: String? = "",
    @SerializedName("total_products")
    val totalProducts: Int? = 0
) : Parcelable
