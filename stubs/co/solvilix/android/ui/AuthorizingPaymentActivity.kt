// Stand-in for the payment SDK's authorising screen (not served by any registry): shows the
// gateway's authorise URL in a WebView and, when the page goes to one of the expected return
// URLs, finishes with RESULT_OK and that URL; back finishes with RESULT_CANCELED.
package co.solvilix.android.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AuthorizingPaymentActivity : Activity() {
    private lateinit var expected: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_AUTHORIZED_URL)
        expected = intent.getStringArrayExtra(EXTRA_EXPECTED_RETURN_URL_PATTERNS) ?: emptyArray()
        if (url.isNullOrEmpty()) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val webView = WebView(this)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                verify(request.url.toString())
        }
        setContentView(webView)
        webView.loadUrl(url)
    }

    /** True (and the screen closes with the URL) when the URL starts with an expected return URL. */
    fun verify(url: String): Boolean {
        if (expected.none { url.startsWith(it) }) return false
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RETURNED_URLSTRING, url))
        finish()
        return true
    }

    companion object {
        const val EXTRA_AUTHORIZED_URL = "AuthorizingPaymentURLVerifier.authorizedURL"
        const val EXTRA_EXPECTED_RETURN_URL_PATTERNS = "AuthorizingPaymentURLVerifier.expectedReturnURLPatterns"
        const val EXTRA_RETURNED_URLSTRING = "AuthorizingPaymentURLVerifier.returnedURL"
    }
}
