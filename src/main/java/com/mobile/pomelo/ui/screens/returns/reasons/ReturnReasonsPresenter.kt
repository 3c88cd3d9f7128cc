/*
 * Loads return reasons through the use case and pushes them to the attached view. Each request
 * shows loading while it runs and sends failures through the error manager. The other calls only
 * forward to the view.
 */
package com.mobile.pomelo.ui.screens.returns.reasons

import com.mobile.pomelo.domain.usecases.returns.GetReturnReasonsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class ReturnReasonsPresenter(
    private val getReturnReasonsUsecase: GetReturnReasonsUsecase,
    private val errorManager: ErrorManager
) :
    BaseDefaultPresenter<ReturnReasonsContract.View>(), ReturnReasonsContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // clear disposes pending requests but keeps the composite usable for fetches after a later
        // attach.
        disposables.clear()
    }

    override fun enableCreateReturnButton(isEnable: Boolean) {
        viewRef?.showCreateButtonStatus(isEnable)
    }

    override fun fetchReturnReasons() {
        // Groups reasons by type: a null type becomes an empty key and null reasons an empty list,
        // and a repeated type keeps its last entry; for example [A:[r1], null:null] gives {A:[r1],
        // "":[]}. Loading is hidden after either success or error.
        val disposable = getReturnReasonsUsecase()
            .applySchedulers()
            .doOnSubscribe { viewRef?.showLoading(true) }
            .doAfterTerminate { viewRef?.showLoading(false) }
            .subscribeBy(
                onSuccess = {
                    viewRef?.showReturnItemWithReasonSelector(it.associate { type -> type.type.orEmpty() to type.reasons.orEmpty() })
                },

                onError = {
                    viewRef?.showErrorMsg(errorManager.parseErrorMessage(it))
                }
            )
        disposables.add(disposable)
    }

    override fun presentStoreCreditDialog() {
        viewRef?.showStoreCreditDialog()
    }
}
