/*
 * Holds one product tile's display state as an immutable parcelable model: preformatted price
 * strings, stock and badge flags, variation tiles keyed by Int and optional tracking data.
 */
package com.mobile.pomelo.kmm.data.model.product

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties only, so the variation map's
 * nested tiles go into the parcel recursively. A tile read back from a parcel gets a new uniqueID.
 */
@Parcelize
data class ProductTileState(
    val id: Int,
    val name: String = "",
    val collectionName: String = "",
    val manufacturerName: String = "",
    val imagePath: String = "",
    val originalPriceFormatted: String = "",
    val discountedPriceFormatted: String? = null,
    val singleLinePrice: Boolean = true,
    val percentDiscount: String? = null,
    val showTeaser: Boolean = false,
    val stockQuantity: Int = 0,
    val stockStatus: StockStatus? = null,
    val isWishlist: Boolean? = null,
    val is3DImage: Boolean = false,
    val isComingSoon: Boolean = false,
    val comingSoonText: String? = "",
    val isHoolahBanner: Boolean? = false,
    val isSectionHeader: Boolean? = false,
    val variationTileMap: Map<Int, ProductTileState> = emptyMap(),
    val variationRowState: ProductVariationRowState? = null,
    val trackingData: TrackingData? = null
) : Parcelable {
    // Generated per instance; not part of equals/hashCode and not written to the parcel
    @IgnoredOnParcel
    val uniqueID: String = UUID.randomUUID().toString()

    /**
     * stockStatus is nullable, so null is a fourth state besides these three.
     */
    enum class StockStatus {
        SOLD_OUT,
        BACK_IN_STOCK,
        LOW_STOCK
    }

    /**
     * Both fields have defaults, so an instance can be built with no arguments.
     */
    @Parcelize
    data class TrackingData(
        val categoryId: Int = 0,
        val categoryName: String = ""
    ) : Parcelable
}
