/*
 * Builds a BarCodeScannerPresenter from its real use cases over stub sources. The product source
 * appends each scan call's two arguments to scanned, the view stub appends each call to calls, and
 * any other data-source method throws. Each test creates two presenters in turn, both writing to
 * the same lists, and compares the whole sequences at the end. The path a case must not take is
 * answered with Single.never(), so reaching it adds no call and the sequence check fails.
 */
package com.mobile.pomelo.ui.screens.barcode

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.braze.IBraze
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.mobile.pomelo.RxInLineRule
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.domain.model.skuscanner.ScanViewModel
import com.mobile.pomelo.domain.source.CSRDataSource
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRPickUpEligibilityUsecase
import com.mobile.pomelo.domain.usecases.product.ScanProductUseCase
import com.mobile.pomelo.inert
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.stub
import com.mobile.pomelo.testPrefs
import com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerContract
import com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerPresenter
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A scanned barcode opens its product, a "purpose" QR code opens the donation pickup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarCodeScannerPresenterTest {
    /**
     * Each view call is recorded as its bare name, or as name:[args] when it has arguments.
     */
    private val calls = mutableListOf<String>()
    private val scanned = mutableListOf<String>()

    @get:Rule
    val rx = RxInLineRule()

    /**
     * scan answers product lookups and eligibility answers the pickup check;
     * errors.parseErrorMessage always gives "not eligible" and its other methods give null.
     */
    private fun presenter(scan: Single<ScanViewModel>, eligibility: Single<CSRPickUpDateModel>): BarCodeScannerPresenter {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val products = stub<ProductsDataSource> { name, args ->
            if (name == "scan") { scanned += "${args[0]}/${args[1]}"; scan } else error(name)
        }
        val csr = stub<CSRDataSource> { name, _ -> if (name == "fetchCSRPickUpEligibility") eligibility else error(name) }
        val errors = stub<ErrorManager> { name, _ -> if (name == "parseErrorMessage") "not eligible" else null }
        val view = stub<BarCodeScannerContract.View> { name, args ->
            calls += if (args.isEmpty()) name else name + ":" + args.toList(); null
        }
        return BarCodeScannerPresenter(
            ScanProductUseCase(products),
            GetCSRPickUpEligibilityUsecase(csr),
            AnalyticsManager(context, LocaleManager(), inert<IBraze>(), testPrefs()),
            inert<PmlAnalytics>(),
            errors
        ).apply { attachView(view) }
    }

    /**
     * A zxing Result with no raw bytes or result points, wrapped with a null source.
     */
    private fun result(text: String, format: BarcodeFormat) = BarcodeResult(Result(text, null, null, format), null)

    @Test
    fun aKnownBarcodeOpensItsProductAndAnUnknownOneAsksToScanAgain() {
        // idProduct 42 leads to showProductDetailForId:[42]; idProduct 0 below counts as not found
        // and gives showError:[null] followed by resetScannerWithDelay with 5000.
        presenter(Single.just(ScanViewModel(idProduct = 42)), Single.never())
            .onBarcodeScanned(result("8850001", BarcodeFormat.EAN_13))
        presenter(Single.just(ScanViewModel(idProduct = 0)), Single.never())
            .onBarcodeScanned(result("0000000", BarcodeFormat.EAN_13))
        // Both codes reach the product source with "scanner" as its second argument.
        assertEquals(listOf("8850001/scanner", "0000000/scanner"), scanned)
        assertEquals(
            listOf("showLoading", "showProductDetailForId:[42]", "hideLoading",
                "showLoading", "showError:[null]", "resetScannerWithDelay:[5000]", "hideLoading"),
            calls
        )
    }

    @Test
    fun aPurposeQrCodeChecksPickupEligibilityInsteadOfLookingUpAProduct() {
        presenter(Single.never(), Single.just(CSRPickUpDateModel()))
            .onBarcodeScanned(result("https://shop.example/purpose", BarcodeFormat.QR_CODE))
        // A failed check hides the loader before the error, the reverse of the not-found order
        // above, and shows the error manager's text.
        presenter(Single.never(), Single.error(IOException("403")))
            .onBarcodeScanned(result("https://shop.example/purpose", BarcodeFormat.QR_CODE))
        // Neither purpose code reaches the product lookup.
        assertEquals(emptyList<String>(), scanned)
        assertEquals(
            listOf("showLoading", "showCsr", "hideLoading", "showLoading", "hideLoading", "showError:[not eligible]"),
            calls
        )
    }
}
