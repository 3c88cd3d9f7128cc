/*
 * Shows a camera barcode scanner, asks for camera permission, and hands each decoded barcode to
 * the injected presenter, which answers through the view methods here. The presenter is attached
 * in onViewCreated and detached in onDestroyView. Scanning is armed in onResume with a single
 * decode; after one result it stays idle until onResume runs again or the presenter calls
 * resetScannerWithDelay, which posts a re-arm on the main-thread handler. onStop stops decoding
 * and drops any pending re-arm.
 */
package com.mobile.pomelo.ui.screens.barcode.scanner

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.presentation.utils.fadeIn
import com.mobile.pomelo.presentation.utils.fadeOut
import com.mobile.pomelo.presentation.view.customViews.dialogs.PomeloAlertDialog
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.screens.csr.CsrActivity
import com.mobile.pomelo.ui.util.autoCleared
import com.mobile.pomelo.ui.util.hideKeyboard
import com.mobile.pomelo.v1.presentation.databinding.FragmentBarcodeScannerBinding
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseFragment
import org.koin.android.ext.android.inject
import timber.log.Timber

class BarCodeScannerFragment : BaseFragment(), BarCodeScannerContract.View {

    val presenter: BarCodeScannerContract.Presenter by inject()

    private var binding: FragmentBarcodeScannerBinding by autoCleared()

    /**
     * Main-thread handler used only for the delayed scanner re-arm.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        fun newInstance() = BarCodeScannerFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBarcodeScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.zxingBarcodeScanner.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.zxingBarcodeScanner.resume()
        // Each resume re-arms a single decode, since a previous one may have finished or been
        // stopped in onStop.
        binding.zxingBarcodeScanner.decodeSingle(barcodeCallback)
    }

    private val barcodeCallback = object : BarcodeCallback {
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}

        // Runs once per armed decode and forwards the result to the presenter.
        override fun barcodeResult(result: BarcodeResult) {
            Timber.d("scanner fragment callback%s", result.toString())

            presenter.onBarcodeScanned(result)
        }
    }

    override fun onStop() {
        super.onStop()
        binding.zxingBarcodeScanner.barcodeView.stopDecoding()
        // Drops a pending re-arm so the scanner is not resumed while the fragment is stopped.
        handler.removeCallbacks(resetRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        binding.toolbar.setNavigationOnClickListener(ScannerNavigationClickListener(this, 0))
        binding.toolbarTitle.text = getString(R.string.scan_items)
        // On denial, shows a snackbar for 15000 ms (15 s) with a button that opens the app
        // settings.
        val permissionListener = SnackbarOnDeniedPermissionListener.Builder.with(
            view,
            R.string.permission_camera_denied
        )
            .withOpenSettingsButton(R.string.settings)
            .withCallback(object : Snackbar.Callback() {
                override fun onShown(snackbar: Snackbar?) {}
                override fun onDismissed(snackbar: Snackbar?, event: Int) {}
            })
            .withDuration(15000)
            .build()
        // Attached before onResume starts decoding, so the presenter has a view when the first
        // result arrives.
        presenter.attachView(this)
        Dexter.withActivity(activity).withPermission(Manifest.permission.CAMERA)
            .withListener(permissionListener).check()
        binding.tvTypeBcTitle.setOnClickListener(ScannerNavigationClickListener(this, 1))
    }

    /**
     * Restarts the camera preview and arms one more decode.
     */
    private val resetRunnable = Runnable {
        binding.zxingBarcodeScanner.resume()
        binding.zxingBarcodeScanner.decodeSingle(barcodeCallback)
    }

    override fun resetScannerWithDelay(delay: Long) {
        // Removing before posting keeps at most one pending reset: calling with 2000 and then 1000
        // runs the reset once, 1000 ms after the second call.
        with(handler) {
            removeCallbacks(resetRunnable)
            postDelayed(resetRunnable, delay)
        }
    }

    override fun showLoading() {
        with(binding.loading) {
            loadingView.playAnimation()
            clLoadingContainer.fadeIn()
        }
    }

    override fun hideLoading() {
        with(binding.loading) {
            loadingView.clearAnimation()
            clLoadingContainer.fadeOut()
        }
    }

    /**
     * Opens product details tagged with the tracking source scan.
     */
    override fun showProductDetailForId(idProduct: Int) {
        commonRouter.openProductDetailActivity(
            context = requireContext(),
            productId = idProduct,
            trackingMetadata = TrackingMetadata("scan")
        )
    }

    override fun showScanAgainMessage() {
        PomeloAlertDialog.showErrorDialogMessage(
            context = requireContext(),
            stringMessage = R.string.please_scan_again
        )
    }

    /**
     * Finishing the host activity means back from the CSR screen does not return to the scanner.
     */
    override fun showCsr() {
        startActivity(Intent(requireContext(), CsrActivity::class.java))
        requireActivity().finish()
    }

    /**
     * A null message falls back to the generic error string.
     */
    override fun showError(errorMessage: String?) {
        PomeloAlertDialog.showErrorDialogMessage(
            context = requireContext(),
            stringMessage = errorMessage ?: getString(R.string.SOMETHING_WRONG)
        )
    }
}
