/*
 * Watches navigation in the inherited web view and, once a page on the shop host starts loading,
 * hands that URL back to the target fragment as a RESULT_OK intent; a back press instead reports
 * RESULT_CANCELED and closes the fragment.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment

class AdyenMobileBankingFragment : WebView3DSFragment(), BackButtonSupportFragment {

    @SuppressLint("SetJavaScriptEnabled")
    override fun listenForToken() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Hand the return URL to the target fragment as soon as the shop's page starts loading
                if (url != null && isShopHost(Uri.parse(url).host)) {
                    val intent = Intent()
                    intent.data = Uri.parse(url)
                    notifyTargetWithResultCode(Activity.RESULT_OK, intent)
                }
            }
        }
    }

    /**
     * Accepts the bare host or any subdomain: "pay.shop.example" passes the suffix test, while
     * "myshop.example" fails because the leading dot is required; a null host returns false.
     */
    private fun isShopHost(host: String?): Boolean {
        if (host == null) return false
        return host.equals("shop.example", ignoreCase = true) ||
                host.endsWith(".shop.example", ignoreCase = true)
    }

    override fun onBackPressed(): Boolean {
        notifyTargetWithResultCode(Activity.RESULT_CANCELED, null)
        closeFragment()
        return true
    }

    companion object {
        const val REQ_CODE_ADYEN_FPX_MOBILE_BANKING = 3445

        @JvmStatic
        fun newInstance(args: Bundle?) = AdyenMobileBankingFragment().apply {
            arguments = args
        }
    }
}
