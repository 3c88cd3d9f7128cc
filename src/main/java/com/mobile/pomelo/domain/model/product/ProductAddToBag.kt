/*
 * Carries one product's details for adding it to the bag as an immutable Parcelable value, so it
 * can be passed between Android components in an Intent or Bundle.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null except isReturnable, which stays true unless a caller passes false.
 */
@Parcelize
data class ProductAddToBag(
    val productId: Int? = null,
    val productIdAttribute: Int? = null,
    val attributeName: String? = null,
    val imageId: String? = null,
    val priceFormatted: String? = null,
    val discountedPriceFormatted: String? = null,
    val quantity: Int? = null,
    val stock: Int? = null,
    val isLowQuantity: Boolean? = null,
    val name: String? = null,
    val cartId: Int? = null,
    val categoryId: Int? = null,
    val isReturnable: Boolean = true
) : Parcelable
