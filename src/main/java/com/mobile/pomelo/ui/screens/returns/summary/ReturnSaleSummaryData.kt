/*
 * Parcelable carrier for a return request and its refund sales summary; both default to null, so
 * callers must null-check, and @Keep stops shrinking from removing the class.
 */
package com.mobile.pomelo.ui.screens.returns.summary

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.domain.model.order.RefundSalesSummaryResponseModel
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import kotlinx.parcelize.Parcelize

@Keep
@StabilityInferred(parameters = 0)
@Parcelize
data class ReturnSaleSummaryData(
    val postReturnModel: PostReturnModel? = null,
    val refundSalesSummaryResponseModel: RefundSalesSummaryResponseModel? = null
): Parcelable
