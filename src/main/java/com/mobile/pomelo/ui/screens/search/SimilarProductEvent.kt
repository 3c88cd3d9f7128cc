/*
 * Parcelable payload naming a product and its category for similar products, with every field
 * nullable.
 */
package com.mobile.pomelo.ui.screens.search

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SimilarProductEvent(
    val productId: Int? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
) : Parcelable
