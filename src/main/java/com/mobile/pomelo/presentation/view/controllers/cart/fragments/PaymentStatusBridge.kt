package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * The JavaScript object the 3-D Secure page calls when it ends (window.paymentStatus): an accepted
 * payment returns RESULT_OK to the checkout screen, anything else RESULT_CANCELED; the page closes.
 */
class PaymentStatusBridge(private val fragment: AdyenWebView3DSFragment) {

    @JavascriptInterface
    fun postMessage(status: String?) {
        // JavaScript calls arrive on a WebView thread; fragments are changed on the main thread.
        Handler(Looper.getMainLooper()).post {
            if (!fragment.isAdded) return@post
            val accepted = status == AdyenWebView3DSFragment.ADYEN_PAYMENT_ACCEPTED
            fragment.notifyTargetWithResultCode(if (accepted) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
            fragment.closeFragment()
        }
    }
}
