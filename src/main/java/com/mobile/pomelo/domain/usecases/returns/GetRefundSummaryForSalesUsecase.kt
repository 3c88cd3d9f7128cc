/*
 * Posts a prepared sales-return summary to the order source and returns the refund figures it
 * answers with.
 */
package com.mobile.pomelo.domain.usecases.returns

import com.mobile.pomelo.domain.model.order.RefundSalesSummaryResponseModel
import com.mobile.pomelo.domain.model.returns.postReturn.PostRefundSalesSummaryModel
import com.mobile.pomelo.domain.source.OrderDataSource
import io.reactivex.Single

/** What a return of sale items would refund, before it is submitted. */
class GetRefundSummaryForSalesUsecase(private val orderDataSource: OrderDataSource) {
    data class RequestValue(val postSummary: PostRefundSalesSummaryModel)

    /**
     * The summary is unwrapped from the request value and sent as it is; nothing is mapped or
     * checked.
     */
    operator fun invoke(requestValue: RequestValue): Single<RefundSalesSummaryResponseModel?> =
        orderDataSource.postRequestRefundSummaryForSalesItems(requestValue.postSummary)
}
