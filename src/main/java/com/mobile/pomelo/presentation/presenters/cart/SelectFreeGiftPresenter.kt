/*
 * Loads the free-gift list for the select-free-gift screen and hands a picked gift to the view.
 * Every view call is skipped while view is null, so attachView must come before getListFreeGift
 * for loading, results or errors to appear. detachView nulls the view and cancels a pending load
 * through the shared CompositeDisposable.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.model.cart.FreeGiftDataModel
import com.mobile.pomelo.domain.usecases.cart.GetFreeGiftUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.view.controllers.freegift.SelectFreeGiftFragmentContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SelectFreeGiftPresenter(private val usecase: GetFreeGiftUsecase,
                              private val errorManager: ErrorManager) : SelectFreeGiftFragmentContract.Presenter {

    var view: SelectFreeGiftFragmentContract.View? = null
    /**
     * Created on first use. clear disposes what it holds but leaves it usable, so a load started
     * after re-attaching is still tracked.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun detachView() {
        this.view = null
        compositeDisposable.clear()
    }

    override fun attachView(view: SelectFreeGiftFragmentContract.View) {
        this.view = view
    }

    override fun getListFreeGift() {
        // The use case runs on the io scheduler and delivers on the main thread, and loading is
        // hidden after both success and error. A null freeGifts leaves the view untouched. A list
        // that filters down to empty is still passed on.
        compositeDisposable.add(usecase.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading(true) }
                .doAfterTerminate { view?.showLoading(false) }
                .subscribeBy(onError = {
                    view?.showError(errorManager.parseErrorMessage(it))
                }, onSuccess = {response ->
                    // Only gifts that are known to be in stock are offered
                    response.freeGifts?.filterNotNull()?.filter { it.stock?.isSoldOut == false}?.let {freeGiftList ->
                        view?.initListFreeGift(freeGiftList)
                    }
                }))
    }

    override fun selectedFreeGift(item: FreeGiftDataModel.FreeGift) {
        view?.showFreeGiftDetail(item)
    }

}
