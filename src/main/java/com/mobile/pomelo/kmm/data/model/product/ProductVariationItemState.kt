/*
 * Pairs a product id with its variation display type, as a Parcelable value.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ProductVariationItemState(
    val productId: Int,
    val type: ProductVariationItemType
) : Parcelable
