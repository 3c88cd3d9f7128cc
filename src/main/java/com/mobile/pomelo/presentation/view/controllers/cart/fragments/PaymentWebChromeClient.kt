package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import timber.log.Timber

/** Chrome client of the payment web views: the page's console goes to the debug log. */
class PaymentWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        Timber.d("payment page: %s", consoleMessage.message())
        return true
    }
}
