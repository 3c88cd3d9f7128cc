/*
 * Handles JavaScript alerts and file pickers for a WebView, with the behavior picked by type: type
 * 0 confirms every alert silently, and type 1 hands file selection to the host activity. All other
 * combinations fall back to the default WebChromeClient handling.
 */
package com.mobile.pomelo.presentation.view.controllers.cart.fragments

import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.mobile.pomelo.ui.screens.web.FallbackWebViewActivity

class FallbackWebChromeClient(val viewObj: Any, val type: Int) : WebChromeClient() {

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        when (type) {
            0 -> {
                // Confirming and returning true skips the default alert dialog and lets the page's
                // script carry on.
                result.confirm()
                return true
            }
        }
        return super.onJsAlert(view, url, message, result)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        when (type) {
            // Type 1 needs viewObj to be a FallbackWebViewActivity, or the cast throws. The
            // callback is stored on the activity before the chooser starts with request code 78,
            // so the activity can hand the picked files back to it.
            1 -> {
                (viewObj as FallbackWebViewActivity).filePathCallback = filePathCallback
                viewObj.startActivityForResult(fileChooserParams.createIntent(), 78)
                return true
            }
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }

}
