/*
 * Defines what the scanner presenter can ask its view to do, from loading and error display to
 * navigation and re-arming the scanner, and the one input it receives: each scanned barcode.
 */
package com.mobile.pomelo.ui.screens.barcode.scanner

import com.journeyapps.barcodescanner.BarcodeResult
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface BarCodeScannerContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showProductDetailForId(idProduct: Int)
        fun showScanAgainMessage()
        fun resetScannerWithDelay(delay: Long)
        fun showCsr()
        fun showError(errorMessage: String? = null)
    }

    interface Presenter : BasePresenter<View> {
        fun onBarcodeScanned(barcodeResult: BarcodeResult)
    }
}
