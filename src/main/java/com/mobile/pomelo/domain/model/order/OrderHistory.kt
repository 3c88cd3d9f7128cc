/*
 * Holds the summary of one past order, with its status, reference, dates, shipping and pickup
 * details, item count, formatted total and optional address, as a value object that can be
 * parceled.
 */
package com.mobile.pomelo.domain.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor's properties, so instances
 * can travel in Bundles. Every parameter has a default, so OrderHistory() builds an instance of
 * zeroes, empty strings, false and nulls.
 */
@Parcelize
data class OrderHistory(
    var idOrder: Int = 0,
    var currentStatusName: String = "",
    var currentStatusCode: Int = 0,
    var reference: String = "",
    var orderDate: String = "",
    var shippingType: String = "",
    var pickupLocationType: String = "",
    var estimatedName: String = "",
    var estimatedDate: String = "",
    var pickupDate: String = "",
    var itemQuantity: Int = 0,
    var totalFormatted: String = "",
    var coverImg: String? = null,
    val isExtended: Boolean = false,
    var expiryPickupDate: String = "",
    val numberOfAvailableExtensionDays: Int? = null,
    val isPickupCardGuaranteed: Boolean = false,
    val canAddFeedBack: Boolean = false,
    val address: OrderHistoryAddress? = null,
    val currentStatusColor: String? = null,
    val inStoreMode: Boolean? = null,
    var nextDateOfOrderPlaced: String = ""
) : Parcelable
