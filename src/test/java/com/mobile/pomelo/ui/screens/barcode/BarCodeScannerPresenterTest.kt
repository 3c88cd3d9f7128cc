package com.mobile.pomelo.ui.screens.barcode

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.braze.IBraze
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.mobile.pomelo.domain.model.csrpickup.CSRPickUpDateModel
import com.mobile.pomelo.domain.model.skuscanner.ScanViewModel
import com.mobile.pomelo.domain.source.CSRDataSource
import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRPickUpEligibilityUsecase
import com.mobile.pomelo.domain.usecases.product.ScanProductUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerContract
import com.mobile.pomelo.ui.screens.barcode.scanner.BarCodeScannerPresenter
import com.russhwolf.settings.SharedPreferencesSettings
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 7: a scanned barcode opens its product, a "purpose" QR code opens the donation pickup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarCodeScannerPresenterTest {
    private val calls = mutableListOf<String>()
    private val scanned = mutableListOf<String>()

    @Before
    fun trampoline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun <T> stub(type: Class<T>, handler: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> handler(m.name, args ?: emptyArray()) })

    private fun presenter(scan: Single<ScanViewModel>, eligibility: Single<CSRPickUpDateModel>): BarCodeScannerPresenter {
        val context = ApplicationProvider.getApplicationContext<Context>()
        fun store(name: String) = SharedPreferencesSettings(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val products = stub(ProductsDataSource::class.java) { name, args ->
            if (name == "scan") { scanned += "${args[0]}/${args[1]}"; scan } else error(name)
        }
        val csr = stub(CSRDataSource::class.java) { name, _ -> if (name == "fetchCSRPickUpEligibility") eligibility else error(name) }
        val analytics = object : PmlAnalytics {
            override val anonymousId = "anon"
            override fun track(event: PmlAnalytics.Event) = Unit
            override fun identify() = Unit
            override fun flush() = Unit
            override fun reset() = Unit
        }
        val errors = stub(ErrorManager::class.java) { name, _ -> if (name == "parseErrorMessage") "not eligible" else null }
        val view = stub(BarCodeScannerContract.View::class.java) { name, args ->
            calls += if (args.isEmpty()) name else name + ":" + args.toList(); null
        }
        return BarCodeScannerPresenter(
            ScanProductUseCase(products),
            GetCSRPickUpEligibilityUsecase(csr),
            AnalyticsManager(context, LocaleManager(), stub(IBraze::class.java) { _, _ -> null },
                PomeloSharedPrefRepo(store("secure"), store("unsecure"))),
            analytics,
            errors
        ).apply { attachView(view) }
    }

    private fun result(text: String, format: BarcodeFormat) = BarcodeResult(Result(text, null, null, format), null)

    @Test
    fun aKnownBarcodeOpensItsProductAndAnUnknownOneAsksToScanAgain() {
        presenter(Single.just(ScanViewModel(idProduct = 42)), Single.never())
            .onBarcodeScanned(result("8850001", BarcodeFormat.EAN_13))
        presenter(Single.just(ScanViewModel(idProduct = 0)), Single.never())
            .onBarcodeScanned(result("0000000", BarcodeFormat.EAN_13))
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
        presenter(Single.never(), Single.error(IOException("403")))
            .onBarcodeScanned(result("https://shop.example/purpose", BarcodeFormat.QR_CODE))
        assertEquals(emptyList<String>(), scanned)
        assertEquals(
            listOf("showLoading", "showCsr", "hideLoading", "showLoading", "hideLoading", "showError:[not eligible]"),
            calls
        )
    }
}
