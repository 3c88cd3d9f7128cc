/*
 * Looks up the product for a typed SKU and reports the outcome to the view and to analytics. Each
 * request is added to a composite disposable that detachView clears, dropping lookups still in
 * flight. View calls use safe calls, so they are skipped when no view is held.
 */
package com.mobile.pomelo.ui.screens.barcode.type

import com.mobile.pomelo.domain.usecases.product.ScanProductUseCase
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

class TypeBarCodePresenter(
    private val scanProductUseCase: ScanProductUseCase,
    private val analyticsManager: AnalyticsManager,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<TypeBarCodeContract.View>(), TypeBarCodeContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // clear rather than dispose keeps the container usable if the view is attached again.
        disposables.clear()
    }

    override fun presentProductIdForSku(sku: String) {
        // The request is tagged with the source "manual".
        val disposableSingle = scanProductUseCase.invoke(ScanProductUseCase.RequestValues(sku, "manual"))
            .applySchedulers()
            .doOnSubscribe { viewRef?.showLoading() }
            .doAfterTerminate { viewRef?.hideLoading() }
            .subscribe({
                // A null result or an id of 0 or less counts as not found. It shows the generic
                // error and tracks a failed scan.
                if (it != null && it.idProduct > 0) {
                    viewRef?.showProductDetailForId(it.idProduct)
                    analyticsManager.trackScan(true, false)
                } else {
                    viewRef?.showError()
                    analyticsManager.trackScan(false, false)
                }
            }, {
                // Errors are turned into text by the error manager and also tracked as a failed
                // scan.
                viewRef?.showError(
                    errorManager.parseErrorMessage(it)
                )
                analyticsManager.trackScan(false, false)
            })
        disposables.add(disposableSingle)
    }
}
