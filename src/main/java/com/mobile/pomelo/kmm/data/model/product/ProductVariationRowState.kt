/*
 * Parcelable row of variation items for one product id; items default to an empty list.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ProductVariationRowState(
    val productId: Int,
    val items: List<ProductVariationItemState> = emptyList()
) : Parcelable
