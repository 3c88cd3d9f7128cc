/*
 * Drives RefundMethodsPresenter with stubbed return and order sources, recording each data-source
 * call's first argument in sent and each view call's first argument in shown. The first test
 * follows a fixed order: attachView, setReturnItems, presentReturnMethods, then onContinueClicked.
 * It then checks both request bodies, the Details written into the continued PostReturnModel, and
 * the two things the view received. The second test checks isInsertAllData on a bank-transfer
 * model, first with only the name fields and then with the branch and account numbers added.
 */
package com.mobile.pomelo.ui.screens.returns.refundmethods

import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.domain.model.order.RefundSalesSummaryResponseModel
import com.mobile.pomelo.domain.model.returns.ReturnRefundMethodRequest
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.model.returns.postReturn.Details
import com.mobile.pomelo.domain.model.returns.postReturn.PostRefundSalesSummaryModel
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.source.ReturnDataSource
import com.mobile.pomelo.domain.usecases.returns.GetRefundSummaryForSalesUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnMethodsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.stub
import com.mobile.pomelo.ui.screens.returns.summary.ReturnSaleSummaryData
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The refund-method step asks for the methods of the chosen lines, then for their refund summary. */
class RefundMethodsPresenterTest {
    /**
     * Data-source arguments in call order: the methods request first, then the refund-summary
     * request.
     */
    private val sent = mutableListOf<Any?>()
    /**
     * Holds the first argument of every view call except showLoading, so only the data the view is
     * given is compared.
     */
    private val shown = mutableListOf<Any?>()

    @get:Rule
    val rx = RxInLineRule()

    /**
     * Builds a selected line of order 7. idDetail and quantity feed both requests, while reason,
     * subReason and comment reach only the Details on the continued model.
     */
    private fun line(idDetail: Int, quantity: Int, reason: Int, subReason: Int? = null, comment: String? = null) =
        ReturnableOrderModel.ReturnableOrderHolder(
            7,
            ReturnableOrderModel.ReturnableOrderDetails(
                idDetail, 100, "item", 2, null, null, 10.0, "M", null, null, 10.0, null, 10.0, null, false, "apparel"
            ),
            isSelected = true, quantityToReturn = quantity, reasonId = reason, subReasonId = subReason, comment = comment,
        )

    @Test
    fun continueSendsTheChosenLinesAndShowsTheirSummary() {
        val summary = RefundSalesSummaryResponseModel(orderId = 7)
        // Every call on this stub is logged and answered with the same two method names, whatever
        // its name.
        val returns = stub<ReturnDataSource> { _, a -> sent += a[0]; Single.just(listOf("store_credit", "bank")) }
        val orders = stub<OrderDataSource> { _, a -> sent += a[0]; Single.just(summary) }
        val presenter = RefundMethodsPresenter(
            GetReturnMethodsUsecase(returns), GetRefundSummaryForSalesUsecase(orders), stub<ErrorManager> { _, _ -> "error" },
        )
        // Every view call except showLoading has its first argument stored.
        presenter.attachView(stub<RefundMethodsContract.View> { name, a -> if (name != "showLoading") shown += a[0]; Unit })
        presenter.setReturnItems(listOf(line(11, 0, 3, 4, "too tight"), line(12, 2, 5)))

        presenter.presentReturnMethods()
        val model = PostReturnModel(refundType = "store_credit")
        // The model passed here is the instance whose details are asserted below, so the presenter
        // is expected to fill it in place.
        presenter.onContinueClicked(model)

        assertEquals(
            listOf(
                ReturnRefundMethodRequest(7, listOf(ReturnRefundMethodRequest.Details(11, 0), ReturnRefundMethodRequest.Details(12, 2))),
                PostRefundSalesSummaryModel("7", "store_credit", listOf(PostRefundSalesSummaryModel.Products(11, 0), PostRefundSalesSummaryModel.Products(12, 2))),
            ),
            sent
        )
        // A line of quantity 0 is returned as one item.
        assertEquals(listOf(Details(11, "too tight", 3, 1, 4), Details(12, null, 5, 2, null)), model.details)
        // The methods list from presentReturnMethods comes first, then a ReturnSaleSummaryData
        // pairing the continued model with the summary answer.
        assertEquals(listOf(listOf("store_credit", "bank"), ReturnSaleSummaryData(model, summary)), shown)
    }

    @Test
    fun aBankTransferGoesOnOnlyWithEveryBankDetail() {
        // This bank-transfer model has the account name and bank name but no branch or account
        // number.
        val named = PostReturnModel(refundType = "bank_transfer", bankAccountName = "Ann Lee", bankName = "KBank")
        val full = named.copy(bankBranchNumber = "001", bankAccountNumber = "1234567890")
        // Only the copy with the branch number and account number added is accepted.
        assertEquals(listOf(false, true), listOf(isInsertAllData(named), isInsertAllData(full)))
    }
}
