/*
 * Holds one product's catalogue data as a Parcelable value that can travel between Android
 * components, such as through an Intent or Bundle. Every field has a default, so callers can build
 * any subset; the var fields can still be changed after construction.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import com.mobile.pomelo.domain.model.tracking.LookbookMetaData
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    val productId: Int? = null,
    val manufacturerName: String? = null,
    val attributes: List<ProductAttribute>? = null,
    var name: String? = null,
    var colorName: String? = null,
    var images: Image? = null,
    var category: Category? = null,
    var stock: Stock? = null,
    var productVariation: ProductVariation? = null,
    var badge: Badge? = null,
    var prices: Prices? = null,
    var isWishlist: Boolean? = null,
    val idRecommendation: String? = null,
    val is3DImage: Boolean = false,
    val isComingSoon: Boolean = false,
    val comingSoonText: String? = "",
    val lookbookMetaData: LookbookMetaData? = null
): Parcelable
