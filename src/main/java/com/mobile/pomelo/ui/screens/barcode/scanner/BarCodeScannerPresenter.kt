/*
 * Routes a decoded barcode to one of two use cases and moves the view through loading, result and
 * error states. A QR code whose text contains "purpose" starts the CSR pick-up eligibility check.
 * Any other code is sent as a product scan tagged "scanner". Every subscription goes into one
 * CompositeDisposable that detachView clears, so results that arrive after detaching never reach
 * the view.
 */
package com.mobile.pomelo.ui.screens.barcode.scanner

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeResult
import com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRPickUpEligibilityUsecase
import com.mobile.pomelo.domain.usecases.product.ScanProductUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.CompositeDisposable

class BarCodeScannerPresenter(
    private val scanProductUseCase: ScanProductUseCase,
    private val getCSRPickUpRequestUseCase: GetCSRPickUpEligibilityUsecase,
    private val analyticsManager: AnalyticsManager,
    private val analytics: PmlAnalytics,
    private val errorManager: ErrorManager
) : BaseDefaultPresenter<BarCodeScannerContract.View>(), BarCodeScannerContract.Presenter {

    /**
     * clear() disposes the current subscriptions but keeps the container usable, so scans made
     * after the view is attached again can still be added.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        disposables.clear()
    }

    companion object {}

    override fun onBarcodeScanned(result: BarcodeResult) {
        // QR codes carrying "purpose" trigger the CSR pick-up eligibility check instead of a product scan
        if (result.barcodeFormat == BarcodeFormat.QR_CODE && result.text.contains("purpose")) {
            analytics.track(AnalyticsEvent.PurposeQRScan)
            // Loading is hidden inside each callback rather than in doAfterTerminate. On success,
            // showCsr runs before hideLoading.
            disposables.add(
                getCSRPickUpRequestUseCase()
                    .applySchedulers()
                    .doOnSubscribe { view?.showLoading() }
                    .subscribe({
                        view?.let {
                            it.showCsr()
                            it.hideLoading()
                        }
                    }, { error ->
                        view?.let {
                            it.hideLoading()
                            it.showError(errorManager.parseErrorMessage(error))
                        }
                    })
            )
        } else {
            val currentBarCode: String = result.text
            // doAfterTerminate hides loading once the request ends, whether it succeeds or fails,
            // so neither callback below has to hide it.
            disposables.add(
                scanProductUseCase(ScanProductUseCase.RequestValues(currentBarCode, "scanner"))
                    .applySchedulers()
                    .doOnSubscribe { view?.showLoading() }
                    .doAfterTerminate { view?.hideLoading() }
                    .subscribe({ response ->
                        if (response.idProduct > 0) {
                            view?.showProductDetailForId(response.idProduct)
                            analyticsManager.trackScan(true, true)
                        } else {
                            analyticsManager.trackScan(false, true)
                            view?.let {
                                it.showError()
                                it.resetScannerWithDelay(5000)
                            }
                        }
                    }, {
                        // An error from the use case shows the scan-again message instead of
                        // showError, then re-arms the scanner after the same delay. The first
                        // trackScan flag is true only when a product id came back.
                        view?.let {
                            it.showScanAgainMessage()
                            it.resetScannerWithDelay(5000)
                        }
                        analyticsManager.trackScan(false, true)
                    })
            )
        }
    }
}
