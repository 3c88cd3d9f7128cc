/*
 * Shows the approval page in a WebView with JavaScript on and checks every page start. A progress
 * bar shows while each page loads. The first navigation to the shop's host sets the result from
 * its "status" query parameter and closes the screen.
 */
package com.mobile.pomelo.presentation.view.controllers.cart

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.mobile.pomelo.v1.presentation.databinding.ActivityAuthorizingHoolahPaymentBinding

/**
 * Instalment payment approval page (extra "extra.AUTHORIZED_URL_STRING") in a WebView. The flow
 * ends when the page returns to the shop's site: RESULT_OK, or RESULT_CANCELED when that return
 * says the payment failed or was cancelled, or when the user leaves.
 */
class AuthorizingHoolahPaymentActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAuthorizingHoolahPaymentBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthorizingHoolahPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
                // A null URL is left alone.
                val uri = url?.let(Uri::parse) ?: return
                // Matches the host itself or any subdomain of it, ignoring case.
                if (isShopHost(uri.host)) {
                    // getQueryParameter throws on opaque URIs, so that case is treated like a
                    // missing status, which becomes an empty string.
                    val status = runCatching { uri.getQueryParameter("status") }.getOrNull().orEmpty()
                    // Case is ignored, so status=Cancelled gives RESULT_CANCELED, while a missing
                    // or any other status gives RESULT_OK.
                    val failed = status.equals("failed", true) || status.equals("cancelled", true)
                    setResult(if (failed) Activity.RESULT_CANCELED else Activity.RESULT_OK)
                    finish()
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        // Without the extra nothing is loaded, and the page stays blank.
        intent.getStringExtra(EXTRA_AUTHORIZED_URL)?.let(binding.webView::loadUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set before the activity finishes, so the caller receives a cancel.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    private fun isShopHost(host: String?) = host != null &&
        (host.equals("shop.example", true) || host.endsWith(".shop.example", true))

    companion object {
        const val EXTRA_AUTHORIZED_URL = "extra.AUTHORIZED_URL_STRING"
    }
}
