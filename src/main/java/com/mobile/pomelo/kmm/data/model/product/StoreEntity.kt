/*
 * Models one store, with its location, opening hours and optional per-item stock, as a Parcelable
 * value that can be put in an Intent or Bundle.
 */
package com.mobile.pomelo.kmm.data.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreEntity(
    val id: Int,
    val name: String,
    val address: String,
    val distance: String? = null,
    val floor: String? = null,
    val station: String? = null,
    val number: String? = null,
    val openHours: List<String>? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val productInfo: List<ProductInfoEntity>? = null,
) : Parcelable {
    /**
     * All three fields are nullable but have no defaults, so every caller must pass each one, even
     * if only as null.
     */
    @Parcelize
    data class ProductInfoEntity(
        val itemCode: Int?,
        val stockAvailable: Int?,
        val badge: String?
    ) : Parcelable
}
