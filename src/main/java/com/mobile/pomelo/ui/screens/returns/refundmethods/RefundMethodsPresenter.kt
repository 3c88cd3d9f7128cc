/*
 * Presenter for the refund-method step of a return. setReturnItems stores the selected items and
 * takes the order id from them. presentReturnMethods then fetches the available refund methods,
 * and onContinueClicked fills in the chosen return model and requests a refund summary. Both
 * requests go through applySchedulers, show the view's loading indicator on subscribe and hide it
 * after they end, and send errors through ErrorManager to the view. setReturnItems must run first,
 * since both requests read returnItems and idOrder, and every subscription is held in a
 * CompositeDisposable that detachView clears.
 */
package com.mobile.pomelo.ui.screens.returns.refundmethods

import com.mobile.pomelo.domain.model.returns.ReturnRefundMethodRequest
import com.mobile.pomelo.domain.model.returns.ReturnableOrderModel
import com.mobile.pomelo.domain.model.returns.postReturn.Details
import com.mobile.pomelo.domain.model.returns.postReturn.PostRefundSalesSummaryModel
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.usecases.returns.GetRefundSummaryForSalesUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnMethodsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.screens.returns.summary.ReturnSaleSummaryData
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class RefundMethodsPresenter(
    private val getReturnMethodsUsecase: GetReturnMethodsUsecase,
    private val getRefundSummaryForSalesUsecase: GetRefundSummaryForSalesUsecase,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<RefundMethodsContract.View>(),
    RefundMethodsContract.Presenter {

    private val disposables = CompositeDisposable()
    private var idOrder: Int = 0
    private var returnItems: List<ReturnableOrderModel.ReturnableOrderHolder> = listOf()

    override fun detachView() {
        // Disposes pending requests before the base detach, so their callbacks do not run
        // afterward.
        disposables.clear()
        super.detachView()
    }

    override fun onContinueClicked(postReturnModel: PostReturnModel) {
        postReturnModel.idOrder = idOrder
        // Copies each return item into a Details entry, using 0 for a missing detail or reason id
        // and leaving subReasonId and comment at their defaults when absent or empty.
        postReturnModel.details = returnItems.map {
            Details().apply {
                idOrderDetail = it.orderDetail.idOrderDetail ?: 0
                reasonId = it.reasonId ?: 0
                it.subReasonId?.let {
                    subReasonId = it.toInt()
                }
                if (!it.comment.isNullOrEmpty())
                    comment = it.comment
                // A quantity of 0 is sent as a single item
                productQuantity = it.quantityToReturn.takeIf { it != 0 } ?: 1
            }
        } as java.util.ArrayList<Details>

        // The summary request sends the raw quantityToReturn, unlike the details above: a quantity
        // of 0 goes out as 0 here but as 1 in details.
        disposables.add(
            getRefundSummaryForSalesUsecase(
                GetRefundSummaryForSalesUsecase.RequestValue(
                    postSummary = PostRefundSalesSummaryModel(
                        idOrder = idOrder.toString(),
                        refundType = postReturnModel.refundType,
                        products = returnItems.map {
                            PostRefundSalesSummaryModel.Products(
                                idOrderDetail = it.orderDetail.idOrderDetail,
                                quantity = it.quantityToReturn
                            )
                        } as java.util.ArrayList<PostRefundSalesSummaryModel.Products>
                    )
                )
            ).applySchedulers()
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe(
                    {
                        // Pairs the completed return model with the fetched summary for the view.
                        view?.showSummary(ReturnSaleSummaryData(postReturnModel,it))
                    },
                    {
                        view?.showErrorMessage(errorManager.parseErrorMessage(it))
                    }
                )
        )
    }

    override fun setReturnItems(returnItems: List<ReturnableOrderModel.ReturnableOrderHolder>) {
        this.returnItems = returnItems
        // The order id comes from the first item only: items from order 42 give idOrder 42, and an
        // empty list gives 0.
        idOrder = returnItems.firstOrNull()?.idOrder ?: 0
    }

    override fun presentReturnMethods() {
        val request = ReturnRefundMethodRequest(
            idOrder,
            returnItems.map {
                ReturnRefundMethodRequest.Details(
                    it.orderDetail.idOrderDetail ?: 0,
                    it.quantityToReturn
                )
            } as java.util.ArrayList<ReturnRefundMethodRequest.Details>
        )
        disposables.add(
            getReturnMethodsUsecase(request)
                .applySchedulers()
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribe(
                    { view?.showReturnPaymentMethods(it) },
                    { view?.showErrorMessage(errorManager.parseErrorMessage(it)) }
                )
        )
    }
}
