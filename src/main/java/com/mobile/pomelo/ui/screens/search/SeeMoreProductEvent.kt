/*
 * Parcelable payload for a see-more product list: source product, reference type, result title and
 * products, with every field optional.
 */
package com.mobile.pomelo.ui.screens.search

import android.os.Parcelable
import androidx.annotation.Keep
import com.mobile.pomelo.domain.mappers.Product
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SeeMoreProductEvent(
    val productId: Int? = null,
    val refType: String? = null,
    val titleResult: String? = null,
    val listProduct: List<Product>? = null,
) : Parcelable
