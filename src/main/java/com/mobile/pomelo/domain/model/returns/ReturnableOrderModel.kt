/*
 * Parcelable models of a customer's returnable orders: each order lists its line details, and a
 * holder wraps one line with the customer's return choices. The holder's fields are vars inside a
 * data class, so its equals and hashCode change as a selection is edited. The quantity extension
 * expands a line's product quantity into numbered string options.
 */
package com.mobile.pomelo.domain.model.returns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer's orders that still have returnable lines.
 */
@Parcelize
data class ReturnableOrderModel(val orders: List<ReturnableOrder>?) : Parcelable {
    @Parcelize
    data class ReturnableOrder(
        val idOrder: Int,
        val reference: String?,
        val currentStatusCode: Int,
        val dateAdd: String,
        val deliveryDate: String,
        val containReturnedItems: Boolean?,
        val returnableOrderDetails: List<ReturnableOrderDetails>?,
    ) : Parcelable

    @Parcelize
    data class ReturnableOrderDetails(
        val idOrderDetail: Int,
        val idProduct: Int,
        val name: String?,
        val productQuantity: Int?,
        val voucherDiscount: Double?,
        val itemDiscount: Double?,
        val unitPriceTaxIncl: Double?,
        val size: String?,
        val coverImg: String?,
        val unitPriceTaxInclFormatted: String?,
        val totalPricePaid: Double?,
        val totalPricePaidFormatted: String?,
        val unitPricePaid: Double?,
        val unitPricePaidFormatted: String?,
        val isSaleProduct: Boolean?,
        val productType: String?,
    ) : Parcelable

    /**
     * One line picked for a return, with the quantity, reason and comment the customer chose.
     */
    @Parcelize
    data class ReturnableOrderHolder(
        val idOrder: Int,
        val orderDetail: ReturnableOrderDetails,
        var isSelected: Boolean = false,
        var quantityToReturn: Int = 0,
        var reasonId: Int? = null,
        var subReasonId: Int? = null,
        var reason: ReturnReasonModel.Reason? = null,
        var comment: String? = null,
        var sectionHeader: String? = null,
    ) : Parcelable
}

// Get quantity list from 1 to productQuantity
val ReturnableOrderModel.ReturnableOrderDetails.quantity: List<String>
    get() {
        // The getter has no backing field, so it builds a fresh list on each access.
        val quantityList = mutableListOf<String>()
        val quantity = productQuantity ?: 1 // Default to 1 if no quantity is set
        // The range is inclusive: a quantity of 3 yields "1", "2", "3"; a quantity of 0 or below
        // gives an empty range and an empty list.
        for (i in 1..quantity) {
            quantityList.add(i.toString())
        }
        // Returns a copy typed as a read-only List, so the mutable builder never leaves the
        // getter.
        return quantityList.toList()
    }
