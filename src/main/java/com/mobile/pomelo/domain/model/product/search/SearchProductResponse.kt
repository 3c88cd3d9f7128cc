/*
 * Parcelable search result that Gson fills from JSON with products, facets and totalHits. The
 * product list and each of its entries may be null.
 */
package com.mobile.pomelo.domain.model.product.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.domain.model.product.ProductListModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchProductResponse(
  @SerializedName("products") val products: List<ProductListModel?>? = null,
  @SerializedName("facets") val facets: Facets? = null,
  @SerializedName("totalHits") val totalHits: Int? = null,
) : Parcelable {

  /**
   * Each facet map defaults to an empty HashMap, so it is non-null when its key is absent; an
   * explicit JSON null can still set it to null.
   */
  @Parcelize
  data class Facets(
    @SerializedName("color") val color: Map<String, Int> = HashMap(),
    @SerializedName("available_sizes") val availableSizes: Map<String, String> = HashMap(),
    @SerializedName("default_category") val defaultCategory: Map<String, String> = HashMap(),
  ) : Parcelable
}
