/*
 * Loads office pickup locations on an IO thread and delivers them to the view on the main thread.
 * A loading indicator wraps the request. Errors go to the base presenter's showError. detachView
 * clears the pending request before the base detach runs.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.domain.usecases.address.GetOfficeLocationsUsecase
import com.mobile.pomelo.presentation.contracts.CartHostView
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OtherPickupLocationsPresenter(
        private val getOfficeLocationsUsecase: GetOfficeLocationsUsecase
) : PomeloBaseMvpPresenter<CartHostView.OtherPickupLocationsView>() {

    private val compositeDisposable = CompositeDisposable()

    override fun detachView() {
        // Cleared before super.detachView so a pending request is dropped before the view goes.
        compositeDisposable.clear()
        super.detachView()
    }

    fun onPickUpClicked() {
        view?.showConfirmButton()
    }

    fun getOfficeLocations() {
        // doAfterTerminate hides loading after both success and error.
        compositeDisposable.add(
                getOfficeLocationsUsecase()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { showLoading(true) }
                        .doAfterTerminate { showLoading(false) }
                        .subscribe({ locations ->
                            view?.showLocations(locations)
                        }, {
                            showError(it)
                        })
        )
    }
}
