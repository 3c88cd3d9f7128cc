/*
 * Parcelable product variation read from JSON through Gson, where the product id is taken from
 * either "id_product" or "id_product_associated". Only description and isSelected can change after
 * construction.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these defaults; an explicit JSON null still yields null.
 */
@Parcelize
data class Variations(
  @SerializedName("id_product", alternate = ["id_product_associated"]) val idProduct: Int? = 0,
  @SerializedName("name") val name: String? = "",
  @SerializedName("display_color") val displayColor: String? = "",
  @SerializedName("description") var description: String? = "",
  @SerializedName("pattern_image") val patternImage: String? = "",
  @SerializedName("palettes") val palettes: List<Palette>? = null,
  var isSelected: Boolean = false,
) : Parcelable
