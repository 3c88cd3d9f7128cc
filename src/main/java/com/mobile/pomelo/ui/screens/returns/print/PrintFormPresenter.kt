/*
 * Drives the return print-form screen. setDropOff stores the drop-off option and configures the
 * view, and setReturnData stores the return. loadReturnForm then pairs the return id with the
 * drop-off form type to request a form token. onSeeDropOffLocationsClicked opens the drop-off link
 * or map. Rx subscriptions are kept in one CompositeDisposable, and results reach the view only
 * while viewRef is set.
 */
package com.mobile.pomelo.ui.screens.returns.print

import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.returns.postReturn.Dropoff
import com.mobile.pomelo.domain.usecases.address.GetStorePickUpLocationsUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnFormUseCase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class PrintFormPresenter(
    private val getStorePickUpLocationsUsecase: GetStorePickUpLocationsUsecase,
    private val getReturnFormUseCase: GetReturnFormUseCase,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<PrintFormContract.View>(), PrintFormContract.Presenter {

    private val disposables = CompositeDisposable()
    /**
     * Read by loadReturnForm and onSeeDropOffLocationsClicked, so setDropOff must run before
     * either is called.
     */
    private lateinit var dropOff: Dropoff
    /**
     * Set via setReturnData; until then loadReturnForm makes no request.
     */
    private lateinit var returnData: ReturnsModel

    override fun loadReturnForm() {
        if (!::returnData.isInitialized) return
        // A null returnId makes no request.
        returnData.returnId?.toInt()?.let { id ->
            val param = Pair(id, dropOff.formType)
            disposables.add(
                getReturnFormUseCase(param).applySchedulers().subscribeBy(
                    onError = {
                        viewRef?.showError(errorManager.parseErrorMessage(it))
                    },
                    onSuccess = {
                        it.token?.let { token ->
                            viewRef?.showReturnForm(token)
                        }
                    }
                )
            )
        }
    }

    override fun onSeeDropOffLocationsClicked() {
        // The link wins over the map; when both are null or empty, the click does nothing,
        // matching the hidden button in setDropOff.
        if (dropOff.dropoffLink.isNullOrEmpty().not()) {
            dropOff.dropoffLink?.let { viewRef?.openUrl(it) }
        } else if (dropOff.dropoffMap.isNullOrEmpty().not()) {
            viewRef?.navigateToMap(dropOff.dropoffMap)
        }
    }

    override fun presentAvailablePomeloReturnLocations() {
        // The loader is shown on subscribe and hidden after either success or error.
        disposables.add(
            getStorePickUpLocationsUsecase()
                .applySchedulers()
                .doOnSubscribe { viewRef?.showLoading() }
                .doAfterTerminate { viewRef?.hideLoading() }
                .subscribe({ addresses ->
                    viewRef?.let { view ->
                        addresses
                            .filter { it.active == 1 && it.status == "active" }
                            .let {
                                // Only addresses with active == 1 and status "active" are kept;
                                // when none remain, the section is hidden rather than shown empty.
                                if (it.isEmpty()) {
                                    view.hideAvailablePomeloReturnLocations()
                                } else {
                                    view.showAvailablePomeloReturnLocations(it)
                                }
                            }
                    }

                }, {
                    viewRef?.let { view ->
                        view.showError(errorManager.parseErrorMessage(it))
                    }
                })
        )
    }

    override fun setDropOff(dropOff: Dropoff) {
        this.dropOff = dropOff
        // With no view attached, the drop-off is still stored, but nothing is bound and no
        // locations are fetched.
        viewRef?.let { view ->
            view.bindData(dropOff)
            when {
                dropOff.cta?.name.isNullOrEmpty() -> {
                    view.hidePrintButton()
                }
                else -> {
                    view.showPrintButton()
                }
            }
            dropOff.steps?.let {
                view.showSteps(it.filterNotNull())
            }
            when {
                dropOff.dropoffLink.isNullOrEmpty().not() -> view.showDropOffPointsButton()
                dropOff.dropoffMap.isNullOrEmpty().not() -> view.showDropOffPointsButton()
                else -> view.hideDropOffPointsButton()
            }

            // Only a "store" drop-off triggers the location request; every other type hides the
            // section.
            when (dropOff.type) {
                "store" -> presentAvailablePomeloReturnLocations()
                else -> view.hideAvailablePomeloReturnLocations()
            }
        }
    }

    override fun setReturnData(returnData: ReturnsModel) {
        this.returnData = returnData
    }
}
