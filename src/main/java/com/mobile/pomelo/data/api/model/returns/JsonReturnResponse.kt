/*
 * Models one order return as parsed by Gson from JSON, mapping snake_case keys onto Kotlin
 * property names through SerializedName. It holds the return and order identifiers, the state, the
 * refund and bank details, the carrier tracking details and the currency and shop ids. It also
 * embeds domain types directly for the status history, the products and the slip. The nested
 * RefundSummary breaks the refund down by payment method.
 */
package com.mobile.pomelo.data.api.model.returns

import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.domain.model.returns.ReturnProduct
import com.mobile.pomelo.domain.model.returns.ReturnSlip
import com.mobile.pomelo.domain.model.returns.ReturnStatus

/**
 * Every property is nullable, so callers must handle any key that is absent from the response.
 */
data class JsonReturnResponse(
    @SerializedName("id_order_return")
    val returnId: Int?,
    @SerializedName("id_order")
    val orderId: Int?,
    val state: Int?,
    @SerializedName("refund_type")
    val refundType: String?,
    val date: String?,
    @SerializedName("bank_account_number")
    val bankAccountNumber: String?,
    @SerializedName("bank_account_name")
    val bankAccountName: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("bank_branch_number")
    val bankBranchNumber: String?,
    @SerializedName("tracking_code")
    val trackingCode: String?,
    @SerializedName("carrier_name")
    val carrierName: String?,
    @SerializedName("id_currency")
    val currencyId: Int?,
    @SerializedName("id_shop")
    val shopId: Int?,
    @SerializedName("status_tracking")
    val trackingStatuses: List<ReturnStatus>?,
    val products: List<ReturnProduct>?,
    val slip: ReturnSlip?,
    @SerializedName("has_feedback")
    val hasFeedback: Boolean? = false,
    @SerializedName("return_location_type")
    val returnLocationType: String?,

    @SerializedName("refund_summary")
    val refundSummary: RefundSummary? = null,
) {
    /**
     * Holds refund amounts per method, plus the total, as strings kept as received; the JSON key
     * store_credit lands in credit.
     */
    data class RefundSummary(
        @SerializedName("credit_card") val creditCard: String? = null,
        @SerializedName("bank_transfer") val bankTransfer: String? = null,
        @SerializedName("store_credit") val credit: String? = null,
        @SerializedName("total_refund") val totalRefund: String? = null,
    )
}
