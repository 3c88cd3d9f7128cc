/*
 * Loads the drop-off points for a URL on the io scheduler and delivers them on the main thread. A
 * loader shows from subscription until success or error. Each request is held in a
 * CompositeDisposable that detachView clears, so a result that arrives after detaching is dropped.
 * Errors reach the view as the message from errorManager.
 */
package com.mobile.pomelo.ui.screens.returns.ninjadropoffs

import com.mobile.pomelo.domain.usecases.returns.GetNinjaDropOffsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NinjaDropOffsPresenter(
    private val getNinjaDropOffsUsecase: GetNinjaDropOffsUsecase,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<NinjaDropOffsContract.View>(), NinjaDropOffsContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.clear()
        super.detachView()
    }

    override fun loadDropOffs(url: String) {
        disposables.add(
            getNinjaDropOffsUsecase(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewRef?.showLoading(true) }
                .doFinally { viewRef?.showLoading(false) }
                .subscribe(
                    { viewRef?.showDropOffs(it) },
                    { viewRef?.showError(errorManager.parseErrorMessage(it)) }
                )
        )
    }
}
