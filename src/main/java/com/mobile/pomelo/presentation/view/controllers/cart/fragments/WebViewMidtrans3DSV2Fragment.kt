package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 3-D Secure 2 page of a card payment. The page ends on a URL with transaction_status: capture or
 * settlement reports success (RESULT_OK) to the target fragment, any other status a failure.
 */
class WebViewMidtrans3DSV2Fragment : WebView3DSFragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun listenForToken() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                val status = url?.let { runCatching { Uri.parse(it).getQueryParameter("transaction_status") }.getOrNull() } ?: return
                val paid = status == "capture" || status == "settlement"
                notifyTargetWithResultCode(if (paid) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
                closeFragment()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?) = WebViewMidtrans3DSV2Fragment().apply { arguments = args }
    }
}
