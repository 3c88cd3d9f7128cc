/*
 * Parcelable, per-size stock record for a product, holding a quantity with sold-out, wait-list,
 * low-stock and notify flags.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAttributesModel(
    val id: Int,
    val size: String,
    val isSoldOut: Boolean,
    val isOnWaitList: Boolean,
    val isLowQuantity: Boolean,
    val quantity: Int,
    val isNotifyEnabled: Boolean
) : Parcelable
