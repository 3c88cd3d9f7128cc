/*
 * Holds one line item of an order, with a default for every field so it can be built empty, and is
 * Parcelable so it can be passed between Android components.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetail(
    var idOrderDetail: Int = 0,
    var coverImg: String = "",
    var idProduct: Int = 0,
    var idProductAttribute: Int = 0,
    var isFreeGift: Int = 0,
    var isSale: Boolean = false,
    var totalPriceTaxIncl: Double = 0.0,
    var originalProductPrice: Double = 0.0,
    var originalProductPriceWt: Double = 0.0,
    var unitPriceTaxIncl: Double = 0.0,
    var originalProductPriceFormatted: String = "",
    var originalProductPriceWtFormatted: String = "",
    var productName: String = "",
    var productQuantity: Int = 0,
    var sizeName: String = "",
    var totalPriceTaxInclFormatted: String = "",
    var unitPriceTaxInclFormatted: String = "",
    var isStoreCreditRefundableOnly: Boolean = false,
    var categoryLinkRewrite: String = "",
    var hyphenName: String = "",
    val manufacturer: String = "",
    var isReturnable: Boolean = true
) : Parcelable
