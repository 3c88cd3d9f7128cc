/*
 * Submits a return through the use case and reports loading, success or failure to the attached
 * view. Each subscription is kept in one composite that detachView clears, and every view call
 * goes through the nullable viewRef, so results arriving after detach are dropped.
 */
package com.mobile.pomelo.ui.screens.returns.summary

import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import com.mobile.pomelo.domain.usecases.returns.SubmitReturnsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

@StabilityInferred(parameters = 0)
class RefundSummaryPresenter(
    private val submitReturnsUsecase: SubmitReturnsUsecase,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<RefundSummaryContract.View>(), RefundSummaryContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // Clearing disposes any in-flight submission so its callbacks stop after the view leaves.
        disposables.clear()
    }

    override fun onCreditClicked() {
        viewRef?.showCreditInfo()
    }

    override fun onSubmitClicked(postReturnModel: PostReturnModel) {
        submitReturnsUsecase.invoke(SubmitReturnsUsecase.RequestValue(postReturnModel))
            .applySchedulers()
            .doOnSubscribe {
                // Loading is shown on subscribe and hidden after either success or error ends the
                // stream.
                viewRef?.showLoading(true)
            }
            .doAfterTerminate { viewRef?.showLoading(false) }
            .subscribe(
                {
                    viewRef?.let { view ->
                        // Only a result carrying a return id counts as a successful return
                        it.takeIf { result -> result.returnData?.returnId != null }?.let {
                            view.showSuccessfulReturn(it)
                        } ?: run {
                            // Reached when returnData or its returnId is null.
                            view.showErrorMessage()
                        }
                    }
                },
                { viewRef?.showErrorMessage(errorManager.parseErrorMessage(it)) })
            .also { disposables.add(it) }
    }
}
