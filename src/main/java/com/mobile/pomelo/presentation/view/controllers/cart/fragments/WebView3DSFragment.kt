/*
 * Loads a 3-D Secure page and checks every navigation for a card token. listenForToken installs
 * the WebView client before the URL is loaded, so even the first page is checked. A page carrying
 * a non-empty token_id sends the token to the target and closes the fragment. The class is open,
 * and listenForToken can be overridden to watch the page another way.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.mobile.pomelo.presentation.view.base.PomeloBaseMvpFragment
import com.mobile.pomelo.presentation.view.base.baseInterface.BackButtonSupportFragment
import com.mobile.pomelo.v1.presentation.databinding.Fragment3dsWebviewBinding

/**
 * Card 3-D Secure page in a WebView (argument "url"). When the page returns with a card token
 * (query parameter token_id), the token goes to the target fragment as extra "3dsToken" with
 * result [RESULT_TOKEN]; back cancels.
 */
open class WebView3DSFragment : PomeloBaseMvpFragment(), BackButtonSupportFragment {

    private var _binding: Fragment3dsWebviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    protected val binding: Fragment3dsWebviewBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = Fragment3dsWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadUrl so the client sees the first page.
        listenForToken()
        // A missing "url" argument leaves the WebView empty.
        arguments?.getString(ARG_URL)?.let(binding.webView::loadUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun listenForToken() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // getQueryParameter throws on opaque URLs, and such a URL counts as carrying no
                // token.
                val token = url?.let { runCatching { Uri.parse(it).getQueryParameter("token_id") }.getOrNull() }
                // An empty token_id is ignored, and the page goes on loading.
                if (!token.isNullOrEmpty()) {
                    notifyTargetWithResultCode(RESULT_TOKEN, Intent().putExtra("3dsToken", token))
                    closeFragment()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        notifyTargetWithResultCode(Activity.RESULT_CANCELED, null)
        closeFragment()
        return true
    }

    companion object {
        const val ARG_URL = "url"
        /**
         * Distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the target can tell a token
         * from both.
         */
        const val RESULT_TOKEN = 331

        @JvmStatic
        fun newInstance(args: Bundle?) = WebView3DSFragment().apply { arguments = args }
    }
}
