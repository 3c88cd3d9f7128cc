/*
 * Hosts a WebView that loads a URL passed through intent extras and sends an x-platform header
 * built from the app version. Callers build the launch intent with getIntent, and onCreate reads
 * those extras back to decide toolbar visibility, the title, and whether the web client may follow
 * intents. File-chooser results come back through onActivityResult, go to whatever ValueCallback
 * is stored in filePathCallback, and then that callback is cleared. Back presses walk the WebView
 * history before the activity closes.
 */
package com.mobile.pomelo.ui.screens.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import com.mobile.pomelo.presentation.view.controllers.cart.fragments.FallbackWebChromeClient
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.ui.base.BaseActivity
import com.mobile.pomelo.v1.presentation.utils.databinding.ActivityFallbackWebviewBinding

class FallbackWebViewActivity : BaseActivity() {

    private lateinit var binding: ActivityFallbackWebviewBinding
    /**
     * Public so other code can park a pending file-chooser callback here; onActivityResult answers
     * it and then resets it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var allowIntent = false

    companion object {

        private const val EXTRA_URL = "EXTRA_URL"
        private const val SHOW_TOOLBAR = "SHOW_TOOLBAR"
        private const val TOOLBAR_TITLE = "TOOLBAR_TITLE"
        private const val ALLOW_INTENT = "ALLOW_INTENT"

        /**
         * Packs the four extras that onCreate expects. allowIntent defaults to false, which is
         * also the value used when the extra is missing.
         */
        fun getIntent(context: Context, url: String, showToolbar: Boolean,
                      toolbarTitle: String, allowIntent: Boolean = false): Intent {
            return Intent(context, FallbackWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(SHOW_TOOLBAR, showToolbar)
                putExtra(TOOLBAR_TITLE, toolbarTitle)
                putExtra(ALLOW_INTENT, allowIntent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFallbackWebviewBinding.inflate(layoutInflater)
        // Read before the WebView is configured so the flag can be passed to
        // FallbackWebViewClient.
        allowIntent = intent.getBooleanExtra(ALLOW_INTENT, false)
        setContentView(binding.root)

        val showToolbar = intent.getBooleanExtra(SHOW_TOOLBAR, false)
        if (showToolbar) {
            val toolbarTitle = intent.getStringExtra(TOOLBAR_TITLE).orEmpty()
            binding.appBarLayout.visibility = View.VISIBLE
            binding.toolbarTitle.text = toolbarTitle
            with(binding.toolbar){
                setNavigationIcon(R.drawable.close_black_x)
                setNavigationOnClickListener { onBackPressed() }
            }
        }

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webChromeClient = FallbackWebChromeClient(this@FallbackWebViewActivity, 1)
            webViewClient = FallbackWebViewClient(this@FallbackWebViewActivity, allowIntent)
            var versionName = appConfig.versionName
            val platformStringName = "x-platform"
            // Drops everything from the first hyphen on, so a versionName of 2.3.1-debug sends the
            // header value ANDROID 2.3.1.
            if (versionName.contains("-")) {
                versionName = versionName.substring(0, versionName.indexOf("-"));
            }

            val headers = mapOf(platformStringName to "ANDROID $versionName")

            loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty(), headers)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 78 is handled. The callback gets one parsed Uri on success, or null
        // when the result is cancelled or carries no data string. It is then nulled so a later
        // result cannot answer it twice.
        if (requestCode == 78) {
            if (resultCode == Activity.RESULT_OK && data != null && data.dataString != null)
                filePathCallback?.onReceiveValue(arrayOf<Uri>(Uri.parse(data.dataString)))
            else
                filePathCallback?.onReceiveValue(null)

            filePathCallback = null
        }
    }

    override fun onBackPressed() {
        // Goes back within the page history first; the activity closes only once the WebView has
        // nothing left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
