/*
 * Pairs one size with its own stock and is parcelable, so lists of it travel inside Product.
 */
package com.mobile.pomelo.kmm.data.model.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAttribute(
    val id: Int? = null,
    val size:String? = null,
    val stock: Stock? = null
): Parcelable
