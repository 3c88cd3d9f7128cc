/*
 * Parcelable domain model of one return, with nested types for its tracking steps, returned lines,
 * refund slip and refund summary, so the whole return can travel between screens as one value. Its
 * nested ReturnProduct has the same field names as the top-level ReturnProduct of this package,
 * but most of its fields are non-null.
 */
package com.mobile.pomelo.domain.model.returns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A return: its order, state and refund, the tracking history, the returned lines, the refund
 * slip once paid and the refund summary.
 */
@Parcelize
data class ReturnsModel(
    val returnId: Int,
    val orderId: Int,
    val state: Int,
    val refundType: String,
    val date: String,
    val bankAccountNumber: String,
    val bankAccountName: String,
    val bankName: String,
    val bankBranchNumber: String,
    val trackingCode: String,
    val carrierName: String,
    val currencyId: Int,
    val shopId: Int,
    val trackingStatuses: List<ReturnStatus>?,
    val products: List<ReturnProduct>?,
    val slip: ReturnSlip?,
    val refundSummary: RefundSummary?,
    val hasFeedback: Boolean?,
    val returnLocationType: String?,
) : Parcelable {
    /**
     * One step of the tracking history: the state id, its name and its date as a string.
     */
    @Parcelize
    data class ReturnStatus(val returnStateId: Int, val name: String, val date: String) : Parcelable

    /**
     * Inside ReturnsModel this name means the nested class, so code here that needs the top-level
     * ReturnProduct must qualify it in full.
     */
    @Parcelize
    data class ReturnProduct(
        val orderDetailId: Int,
        val productId: Int,
        val productAttributeId: Int,
        val name: String,
        val quantity: Int,
        val refundedQuantity: Int,
        val returnedQuantity: Int,
        val price: Double?,
        val originalPrice: Double?,
        val size: String,
        val rewriteLink: String,
        val hyphenName: String,
        val categoryRewriteLink: String,
        val coverImageUrl: String,
        val formattedPrice: String,
        val formattedOriginalPrice: String,
        val onSale: Boolean?,
    ) : Parcelable

    /**
     * Every field is nullable, so a slip may carry only some of its amounts.
     */
    @Parcelize
    data class ReturnSlip(
        val slipId: Int?,
        val refundedAmount: Double?,
        val refundStatus: String?,
        val transferredAmount: Double?,
        val cash: Double?,
        val creditCardNumber: Double?,
        val rafCredit: Double?,
        val refundedCredits: Double?,
        val transactionId: String?,
        val paymentDate: String?,
    ) : Parcelable

    /**
     * Each amount is a string and may be null.
     */
    @Parcelize
    data class RefundSummary(
        val creditCard: String?,
        val bankTransfer: String?,
        val credit: String?,
        val totalRefund: String?,
    ) : Parcelable
}
