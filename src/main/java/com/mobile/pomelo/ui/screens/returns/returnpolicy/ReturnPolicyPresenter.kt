/*
 * Fetches one FAQ entry through the use case when learn more is tapped. It reports loading, the
 * model, or a parsed error message to the attached view. Subscriptions are held in a composite
 * that is emptied on detach.
 */
package com.mobile.pomelo.ui.screens.returns.returnpolicy

import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable

class ReturnPolicyPresenter(
    private val getFaqDetailUseCase: GetFaqDetailUsecase,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<ReturnPolicyContract.View>(), ReturnPolicyContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun detachView() {
        // clear() disposes requests still in flight but leaves the composite usable, so requests
        // made after a later attach can still be added.
        disposables.clear()
        super.detachView()
    }

    override fun onLearnMoreClicked() {
        val params = GetFaqDetailUsecase.RequestValue(67)

        disposables.add(getFaqDetailUseCase(params)
            .applySchedulers()
            .doOnSubscribe { viewRef?.showLoading(true) }
            .doAfterTerminate { viewRef?.showLoading(false) }
            .subscribe(
                { model -> viewRef?.showTerms(model) },
                { error -> viewRef?.showError(errorManager.parseErrorMessage(error)) }
            )
        )
    }
}
