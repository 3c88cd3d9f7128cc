/*
 * Holds one return request, with its refund bank details, carrier tracking, state history and
 * refund slip, as Parcelable values that Android can pass in an Intent or Bundle.
 */
package com.mobile.pomelo.domain.model.returns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields default to 0 or an empty string, so a no-argument instance is null only in
 * statusTracking and slip.
 */
@Parcelize
data class ReturnOrder(
    val idOrderReturn: Int? = 0,
    val idOrder: Int? = 0,
    val state: Int? = 0,
    val refundType: String? = "",
    var date: String? = "",
    val bankAccountNumber: String? = "",
    val bankName: String? = "",
    val bankAccountName: String? = "",
    val bankBranchNumber: String? = "",

    val trackingCode: String? = "",
    val carrierName: String? = "",
    val idCurrency: Int? = 0,
    val idShop: Int? = 0,
    val hasFeedback: Boolean = false,

    val coverImageUrl: String? = "",
    val numberOfItems: Int? = 0,

    var formattedDate: String = "",
    val statusTracking: List<StatusTracking>? = null,  // status tracking list

    var slip: Slip? = null


) : Parcelable {

    /**
     * One entry in the return's state history.
     */
    @Parcelize
    data class StatusTracking(
        val idOrderReturnState: Int? = 0,
        val name: String = "",
        val color: String = "",
        val date: String = ""
    ) : Parcelable

    /**
     * Refund payment record; slip stays null unless it is passed in or assigned.
     */
    @Parcelize
    data class Slip(
        val idOrderSlip: Int? = 0,
        val refundStatus: String = "",
        val transactionId: String = "",
        val datePaid: String = ""
    ) : Parcelable
}
